/*
 * Checks BallLayoutBuilder.populate, which turns a draw string into one coloured TextView ball per
 * number. Numbers before '#' come out red and those after it blue; a string without '#' gives only
 * red balls.
 */
package com.solrinex.app.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.solrinex.app.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BallLayoutBuilderTest extends AppTest {
    private static final int RED = 0xFFD32F2F;
    private static final int BLUE = 0xFF1976D2;

    /**
     * Renders number and encodes each ball as a colour letter plus its text, for example "r01
     * b07", with ? for any other colour. The 30 and 15 are passed through unchanged.
     */
    private static String balls(String number) {
        FlexboxLayout layout = new FlexboxLayout(RuntimeEnvironment.getApplication());
        BallLayoutBuilder.populate(RuntimeEnvironment.getApplication(), layout, number, 30, 15);
        StringBuilder balls = new StringBuilder();
        for (int i = 0; i < layout.getChildCount(); i++) {
            TextView ball = (TextView) layout.getChildAt(i);
            int color = ((GradientDrawable) ball.getBackground()).getColor().getDefaultColor();
            balls.append(color == RED ? "r" : color == BLUE ? "b" : "?").append(ball.getText()).append(' ');
        }
        return balls.toString().trim();
    }

    @Test
    public void redsBeforeTheHashAndBluesAfterIt() {
        assertEquals("r01 r02 b07 b08", balls("01,02#07,08"));
        assertEquals("r01 r02", balls("01,02"));
    }
}
