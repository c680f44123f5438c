/*
 * Hosts HomeFragment and checks its match list and its video player. The list shows three matches,
 * each with a title, two team names and two bars. The first video autoplays muted and looping.
 * Removing the fragment must stop playback.
 */
package com.solrinex.app.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.biweitiy_ti_132.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.solrinex.app.AppTest;
import com.solrinex.app.view.widget.video.EmptyControlVideo;

import org.junit.Test;

import java.util.Arrays;

public class HomeFragmentTest extends AppTest {

    @Test
    public void listsTheMatchesAndPlaysTheFirstVideoMutedAndLooping() throws Exception {
        HomeFragment fragment = host(new HomeFragment());
        RecyclerView list = fragment.getView().findViewById(R.id.rvSaiShi);
        EmptyControlVideo player = fragment.getView().findViewById(R.id.videoPlayer);
        // The list and the player both fill only after loading, so the test waits for both
        // conditions together.
        settle(() -> list.getChildCount() == 3 && player.isPlaying());
        View first = list.getChildAt(0);
        // every match carries the first block's title; later blocks are not read
        assertEquals(Arrays.asList("焦点赛事", "曼城", "利物浦"), texts(first));
        // The two bars take their progress from the served match data; here 62 and 38 add up to
        // 100.
        assertEquals(62, ((ProgressBar) first.findViewById(R.id.pbScaleOne)).getProgress());
        assertEquals(38, ((ProgressBar) first.findViewById(R.id.pbScaleTwo)).getProgress());
        assertFalse(((SwipeRefreshLayout) fragment.getView().findViewById(R.id.refreshLayout)).isRefreshing());
        assertEquals("https://vipc.cn/media/b1.mp4", player.getUrl());
        assertTrue(player.isLooping());
        // Muting is checked on the shared player manager, not on the view.
        assertTrue(GSYVideoManager.instance().isNeedMute());

        // commitNow removes the fragment synchronously, so the player's state can be asserted on
        // the very next line.
        fragment.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertFalse(player.isPlaying());
    }
}
