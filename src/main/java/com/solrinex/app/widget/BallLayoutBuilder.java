package com.solrinex.app.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.biweitiy_ti_132.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns a draw string into fixed-size round number views inside a FlexboxLayout, red balls first
 * and then blue balls.
 */
public class BallLayoutBuilder {

    public static void populate(Context context, FlexboxLayout flexboxLayout, String ball, int ballsize, int textsize) {

        // Defaults to white text on both colours, with the red and blue ball shapes as
        // backgrounds.
        populate(context, flexboxLayout, ball, ballsize, textsize, R.color.color_FFFFFF, R.color.color_FFFFFF, R.drawable.shape_red_ball, R.drawable.shape_blue_ball);
    }

    public static void populate(Context context, FlexboxLayout flexboxLayout, String ball, int ballsize, int textsize, int redballtextcolor, int blueballtextcolor, int redballbg, int blueballbg) {

        // Clearing first means calling this again on the same layout replaces the balls instead of
        // appending to them.
        flexboxLayout.removeAllViews();

        List<String> redBalls = new ArrayList<>();
        List<String> blueBalls = new ArrayList<>();

        // Format: "red1,red2,...#blue1,blue2,..."; the blue part is optional
        final String[] strArray = ball.split("#");
        // For example, "01,02#07" gives red 01, 02 and blue 07. Trailing empty parts are dropped,
        // so "01,02#" yields only red balls. With a second "#", only the text before the first "#"
        // is used. An empty string yields one red ball with no text.
        if (strArray.length == 2) {
            final String redArray = strArray[0];
            redBalls.addAll(Arrays.asList(redArray.split(",")));

            final String blueArray = strArray[1];
            blueBalls.addAll(Arrays.asList(blueArray.split(",")));
        } else {
            final String redArray = strArray[0];
            redBalls.addAll(Arrays.asList(redArray.split(",")));
        }

        for (String str : redBalls) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            // ballsize is in dp; the 10dp right and 5dp bottom margins set the gap between balls
            // when they wrap.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.dp2px(context, ballsize), DensityUtil.dp2px(context, ballsize));
            params.setMargins(0, 0, DensityUtil.dp2px(context, 10.0F), DensityUtil.dp2px(context, 5.0F));
            tv.setLayoutParams(params);
            tv.setBackgroundResource(redballbg);
            // setTextSize(float) takes sp, so textsize scales with the user's font setting.
            tv.setTextSize(textsize);
            // The colour arguments are resource ids, not ARGB values.
            tv.setTextColor(context.getResources().getColor(redballtextcolor));
            tv.setText(str);
            flexboxLayout.addView(tv);
        }

        for (String str : blueBalls) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.dp2px(context, ballsize), DensityUtil.dp2px(context, ballsize));
            params.setMargins(0, 0, DensityUtil.dp2px(context, 10.0F), DensityUtil.dp2px(context, 5.0F));
            tv.setLayoutParams(params);
            tv.setBackgroundResource(blueballbg);
            tv.setTextSize(textsize);
            tv.setTextColor(context.getResources().getColor(blueballtextcolor));
            tv.setText(str);
            flexboxLayout.addView(tv);
        }

        // Re-layout after adding children so the new ball count takes effect.
        flexboxLayout.requestLayout();
    }
}
