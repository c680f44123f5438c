/*
 * Checks that KaiJiangDetailFragment lists ten draws. Each row shows the issue, the date and the
 * numbers, with the first six balls red and the seventh blue.
 */
package com.solrinex.app.view.fragment;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.biweitiy_ti_132.R;
import com.solrinex.app.AppTest;

import org.junit.Test;

import java.util.Arrays;

public class KaiJiangDetailFragmentTest extends AppTest {

    /**
     * Reads the fill colour of a ball's GradientDrawable background.
     */
    private static int color(View ball) {
        return ((GradientDrawable) ball.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void showsTenDrawsWithRedThenBlueBalls() throws Exception {
        KaiJiangDetailFragment fragment = host(new KaiJiangDetailFragment());
        RecyclerView list = fragment.getView().findViewById(R.id.rvContent);
        // A non-zero count alone does not mean a row view exists yet, so the test also waits for a
        // bound child.
        settle(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals(10, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals(Arrays.asList("2026140期", "2026-12-11", "01", "06", "11", "16", "21", "26", "01"), texts(first));
        com.google.android.flexbox.FlexboxLayout balls = first.findViewById(R.id.fbNumber);
        // Children 0 to 5 are the six red balls and child 6 is the blue one, using the same two
        // colours as BallLayoutBuilderTest.
        assertEquals(0xFFD32F2F, color(balls.getChildAt(0)));
        assertEquals(0xFFD32F2F, color(balls.getChildAt(5)));
        assertEquals(0xFF1976D2, color(balls.getChildAt(6)));
    }
}
