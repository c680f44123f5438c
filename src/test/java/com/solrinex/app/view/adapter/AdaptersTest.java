/*
 * Checks the adapters with data handed in directly and no network. VideoAdapter binds a
 * VideoModel's title into a row. The two fragment pager adapters, one taking titles as a list and
 * one as an array, report their page count and titles.
 */
package com.solrinex.app.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrinex.app.AppTest;
import com.solrinex.app.data.bean.VideoModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

public class AdaptersTest extends AppTest {

    @Test
    public void theAdaptersShowWhatTheyAreGiven() {
        // A real FragmentActivity supplies the context and the support fragment manager that the
        // pager adapters need.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new VideoAdapter(activity, Collections.singletonList(
                new VideoModel("/video/1", "https://vipc.cn/img/cover.png", "进球集锦"))));
        activity.setContentView(list);
        // Idling the main looper lets the RecyclerView lay out and bind its first child before the
        // test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("进球集锦"), texts(list.getChildAt(0)));

        ViewPager pager = new ViewPager(activity);
        // Fragment pager adapters attach their pages to the container by its id, so the pager
        // needs an id of its own.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(new MyPagerAdapter<String>(activity.getSupportFragmentManager(),
                Arrays.asList("英超", "西甲"), Arrays.asList(new Fragment(), new Fragment())) {});
        // Two titles with two fragments give a count of 2, and index 1 maps to the second title.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("西甲", pager.getAdapter().getPageTitle(1));
        pager.setAdapter(new PagerAdapter(activity.getSupportFragmentManager(),
                new String[]{"NBA"}, Collections.singletonList(new Fragment())) {});
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("NBA", pager.getAdapter().getPageTitle(0));
    }
}
