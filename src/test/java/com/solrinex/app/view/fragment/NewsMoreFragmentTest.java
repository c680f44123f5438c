/*
 * Checks that NewsMoreFragment shows five lottery tabs. Each pager page is a NewsFragment that
 * loads its own category, two articles each, with a distinct first title.
 */
package com.solrinex.app.view.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.biweitiy_ti_132.R;
import com.solrinex.app.AppTest;

import org.junit.Test;

import java.util.Arrays;

public class NewsMoreFragmentTest extends AppTest {

    @Test
    public void fiveLotteryTabsEachWithItsCategory() throws Exception {
        NewsMoreFragment fragment = host(new NewsMoreFragment());
        assertEquals(Arrays.asList("大乐透", "双色球", "福彩3D", "数字排列", "竞足"), texts(fragment.getView().findViewById(R.id.tabSegment)));
        ViewPager pager = fragment.getView().findViewById(R.id.vpContent);
        String[] firstTitles = {"大乐透第140期开奖分析", "双色球第140期红球走势", "福彩3D今日试机号", "排列三第335期推荐", "竞足周六赛事前瞻"};
        for (int i = 0; i < 5; i++) {
            // instantiateItem creates or returns the page at index i, so each of the five pages is
            // reached without swiping.
            NewsFragment page = (NewsFragment) pager.getAdapter().instantiateItem(pager, i);
            // The title is copied into an effectively final local so the lambda can read it.
            String title = firstTitles[i];
            settle(() -> page.getView() != null
                    && texts(page.getView().findViewById(R.id.rvContent)).contains(title));
            assertEquals(2, ((RecyclerView) page.getView().findViewById(R.id.rvContent)).getAdapter().getItemCount());
        }
    }
}
