/*
 * Fills a FlexboxLayout with number labels built from one string, adding every red number first
 * and then every blue one. The short populate passes white text and the red and blue ball shapes
 * on to the long overload. The long overload clears the layout, splits the string, adds one
 * fixed-size TextView per number and requests a layout pass.
 */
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

public class BallLayoutBuilder {

    public static void populate(Context context, FlexboxLayout flexboxLayout, String balls, int ballSize, int textSize) {

        populate(context, flexboxLayout, balls, ballSize, textSize, R.color.color_FFFFFF, R.color.color_FFFFFF, R.drawable.shape_red_ball, R.drawable.shape_blue_ball);
    }

    public static void populate(Context context, FlexboxLayout flexboxLayout, String balls, int ballSize, int textSize, int redBallTextColor, int blueBallTextColor, int redBallBackground, int blueBallBackground) {

        // Clearing first means repeated calls replace the balls instead of appending to them.
        flexboxLayout.removeAllViews();

        List<String> redBalls = new ArrayList<>();
        List<String> blueBalls = new ArrayList<>();

        // Format: "red1,red2,...#blue1,blue2,..."; the blue part is optional
        final String[] parts = balls.split("#");
        // Blue balls appear only when there are exactly two parts. "1,2#3" gives red 1 and 2 plus
        // blue 3, and a string with no '#' gives red only. "1#2#3" splits into three parts, so
        // only "1" is shown, as red. An empty string yields one empty red label, because split
        // returns a single empty element.
        if (parts.length == 2) {
            redBalls.addAll(Arrays.asList(parts[0].split(",")));
            blueBalls.addAll(Arrays.asList(parts[1].split(",")));
        } else {
            redBalls.addAll(Arrays.asList(parts[0].split(",")));
        }

        for (String str : redBalls) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            // ballSize is in dp; the 10dp right and 5dp bottom margins set the gap between balls
            // when they wrap.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.dp2px(context, ballSize), DensityUtil.dp2px(context, ballSize));
            params.setMargins(0, 0, DensityUtil.dp2px(context, 10.0F), DensityUtil.dp2px(context, 5.0F));
            tv.setLayoutParams(params);
            tv.setBackgroundResource(redBallBackground);
            // setTextSize(float) takes sp, so textSize scales with the user's font setting.
            tv.setTextSize(textSize);
            // getColor expects a color resource id, so the color arguments must be R.color ids
            // rather than ARGB values; the backgrounds must likewise be drawable ids.
            tv.setTextColor(context.getResources().getColor(redBallTextColor));
            tv.setText(str);
            flexboxLayout.addView(tv);
        }

        // Same steps as the red loop except for the background and text color, so any change to
        // sizing, margins or text size must be made in both loops.
        for (String str : blueBalls) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.dp2px(context, ballSize), DensityUtil.dp2px(context, ballSize));
            params.setMargins(0, 0, DensityUtil.dp2px(context, 10.0F), DensityUtil.dp2px(context, 5.0F));
            tv.setLayoutParams(params);
            tv.setBackgroundResource(blueBallBackground);
            tv.setTextSize(textSize);
            tv.setTextColor(context.getResources().getColor(blueBallTextColor));
            tv.setText(str);
            flexboxLayout.addView(tv);
        }

        flexboxLayout.requestLayout();
    }
}
