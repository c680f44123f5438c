/*
 * Checks that VideoFragment shows four videos in a two-column grid. A tap opens
 * VideoDetailActivity, which plays the clip's media URL and shows its title. It also shows a body
 * that keeps the recap text and leaves out the source-statement passage.
 */
package com.solrinex.app.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.biweitiy_ti_132.R;
import com.solrinex.app.AppTest;
import com.solrinex.app.data.bean.VideoModel;
import com.solrinex.app.view.activity.VideoDetailActivity;
import com.solrinex.app.view.widget.video.EmptyControlVideo;

import org.junit.Test;

import java.util.Arrays;

public class VideoFragmentTest extends AppTest {

    @Test
    public void listsTheVideosAndATapPlaysOne() throws Exception {
        VideoFragment fragment = host(new VideoFragment());
        RecyclerView list = fragment.getView().findViewById(R.id.rvContent);
        settle(() -> list.getChildCount() == 4);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // basketball t2, basketball t1, then football t1
        assertEquals(Arrays.asList("湖人对勇士全场集锦", "本周十佳球", "曼城三球完胜集锦", "国家德比精彩进球"), texts(list));

        // Child 2 is the first football item, so its model carries the /video/f1 path.
        list.getChildAt(2).performClick();
        Intent intent = nextStartedActivity();
        assertEquals("/video/f1", ((VideoModel) intent.getSerializableExtra("videoModel")).url);
        // The intent is started by hand; the detail screen turns the page path into a playable
        // media URL on its own.
        VideoDetailActivity detail = start(VideoDetailActivity.class, intent);
        EmptyControlVideo player = detail.findViewById(R.id.videoPlayer);
        // Playback begins only later, so the test waits for it before reading the URL.
        settle(player::isPlaying);
        assertEquals("https://vipc.cn/media/f1.mp4", player.getUrl());
        assertEquals("曼城三球完胜集锦", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        String content = ((TextView) detail.findViewById(R.id.tvContent)).getText().toString();
        assertTrue(content, content.contains("精彩瞬间回顾") && !content.contains("视频来源声明"));
    }
}
