/*
 * Reaches the story pages through MainActivity. Its one page holds a TuShuoMoreFragment, whose own
 * pager holds one TuShuoFragment per league. The tests check the two-column list and the tap into
 * CaiBaoDetailActivity. They also check that only the selected tab's page loads, and that pulling
 * to refresh replaces the list with a newly served page.
 */
package com.solrinex.app.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import com.biweitiy_ti_132.R;
import com.solrinex.app.AppTest;
import com.solrinex.app.data.bean.TuShuoBean;
import com.solrinex.app.view.activity.CaiBaoDetailActivity;
import com.solrinex.app.view.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;

public class TuShuoFragmentTest extends AppTest {

    /** The pager of TuShuoMoreFragment, MainActivity's one page. */
    private static ViewPager stories(ViewPager pager) {
        // For a page that is already attached, instantiateItem hands back that same fragment, so
        // its view is the live one.
        return ((TuShuoMoreFragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.vpContent);
    }

    /**
     * The list is looked up again on every call, so a settle condition always reads the view the
     * page holds at that moment.
     */
    private static RecyclerView page(ViewPager pager, int index) {
        ViewPager stories = stories(pager);
        return ((TuShuoFragment) stories.getAdapter().instantiateItem(stories, index)).getView().findViewById(R.id.rvContent);
    }

    @Test
    public void listsTheFirstLeaguesStoriesInTwoColumnsAndOpensATappedOne() throws Exception {
        MainActivity activity = start(MainActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.vpContent);
        // The first league page is served with four stories.
        settle(() -> page(pager, 0).getChildCount() == 4);
        RecyclerView list = page(pager, 0);
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        // t0 items first, then t3, then t4, whatever their order on the page
        assertEquals(Arrays.asList("曼城客场三球完胜纽卡", "切尔西新帅首秀告捷", "英超前瞻：阿森纳主场迎战热刺", "利物浦伤病名单更新"),
                texts(list));
        // By the ordering above, child 2 is the single t3 item, and its bean keeps the relative
        // href from the page.
        list.getChildAt(2).performClick();
        Intent intent = nextStartedActivity();
        assertEquals(CaiBaoDetailActivity.class.getName(), intent.getComponent().getClassName());
        TuShuoBean bean = (TuShuoBean) intent.getSerializableExtra("tuShuoBean");
        assertEquals("英超前瞻：阿森纳主场迎战热刺", bean.getTitle());
        assertEquals("/article/1", bean.getUrl());
    }

    @Test
    public void aPageLoadsOnlyWhenItsTabIsSelected() throws Exception {
        MainActivity activity = start(MainActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.vpContent);
        settle(() -> page(pager, 0).getChildCount() == 4);
        // Page 2 already exists but has fetched nothing while its tab is unselected.
        assertEquals(0, page(pager, 2).getAdapter().getItemCount());
        // The tab bar keeps its tab views inside one inner row, so child 0 is that row and its
        // children are the tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabSegment)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        settle(() -> texts(page(pager, 2)).contains("皇马国家德比逆转巴萨"));
        // Selecting the tab also turned the story pager to page 2.
        assertEquals(2, stories(pager).getCurrentItem());
    }

    @Test
    public void pullToRefreshReloadsThePage() throws Exception {
        MainActivity activity = start(MainActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.vpContent);
        settle(() -> page(pager, 0).getChildCount() == 4);
        // The newly served page holds one t0 item, so after the refresh the list must show only
        // that title.
        serve("vipc.cn/sport/football-gbr-01", "<a class=\"vMod_newsList_item t0\" href=\"/article/9\"><img data-original=\"\"><div class=\"title\">新的一篇</div></a>");
        // The list's parent is the page's refresh layout, which is the view that takes the pull.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) page(pager, 0).getParent();
        pull(refreshLayout);
        settle(() -> texts(page(pager, 0)).equals(Arrays.asList("新的一篇")));
        // The spinner must be off once the new rows are shown.
        assertFalse(refreshLayout.isRefreshing());
    }
}
