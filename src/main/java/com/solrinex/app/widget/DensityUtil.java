package com.solrinex.app.widget;

import android.content.Context;

public class DensityUtil {

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values: 3 dp at density 1.5 is 4.5 + 0.5 =
        // 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
