/*
 * Checks NewsActivity's article list. It loads three rows, each with title, time and icon, and a
 * tapped row starts NewsDetailActivity with that row's NewsBean. The detail screen then fills its
 * title and body. A second test makes a refresh fail and expects the old rows to stay and the
 * spinner to stop.
 */
package com.solrinex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.biweitiy_ti_132.R;
import com.solrinex.app.AppTest;
import com.solrinex.app.data.bean.NewsBean;

import org.junit.Test;

import java.util.Arrays;

public class NewsActivityTest extends AppTest {

    /**
     * The rows appear only after loading, so callers wait here until all three are bound before
     * reading any child view.
     */
    private static RecyclerView loadedList(NewsActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rvContent);
        settle(() -> list.getChildCount() == 3);
        return list;
    }

    @Test
    public void listsCategoryOneAndATapOpensTheArticle() throws Exception {
        NewsActivity activity = start(NewsActivity.class, null);
        assertTrue(texts(activity.findView(R.id.topBar)).contains("资讯"));
        RecyclerView list = loadedList(activity);
        // The row's texts come in this order: title first, then time.
        assertEquals(Arrays.asList("体彩大乐透奖池突破十亿", "12-10 09:30"), texts(list.getChildAt(0)));
        assertTrue(list.getChildAt(0).findViewById(R.id.imgIcon) instanceof ImageView);

        // Row 1 is the second article; its bean carries a site-relative path rather than a full
        // address.
        list.getChildAt(1).performClick();
        Intent intent = nextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("/info/article/1/2.html", ((NewsBean) intent.getSerializableExtra("newsBean")).getUrl());
        // The captured intent is replayed by hand to start the detail screen, which fills
        // tvContent only later, hence the wait on its length.
        NewsDetailActivity detail = start(NewsDetailActivity.class, intent);
        TextView content = detail.findViewById(R.id.tvContent);
        settle(() -> content.length() > 0);
        assertEquals("双色球开出十注一等奖", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(content.getText().toString().contains("本期开奖号码已经公布"));
    }

    @Test
    public void aFailedReloadKeepsTheRowsAndStopsTheSpinner() throws Exception {
        NewsActivity activity = start(NewsActivity.class, null);
        RecyclerView list = loadedList(activity);
        SwipeRefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);
        // the page is there but its list is not: the fetch ends in onError
        serve("m.500.com/info/article/1/index.html", "<ul class=\"news-list\"></ul>");
        pull(refreshLayout);
        settle(() -> !refreshLayout.isRefreshing());
        // The count stays at 3, so on error the adapter keeps its earlier data instead of clearing
        // it.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("体彩大乐透奖池突破十亿", texts(list.getChildAt(0)).get(0));
    }
}
