/*
 * Opens JiQiaoActivity without extras, waits for its three rows and checks the first row's texts.
 * It then taps the second row, starts JiQiaoDetailActivity from the intent that tap produced, and
 * checks that screen's title and body. A second case checks that the bar's second child finishes
 * the list screen.
 */
package com.solrinex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.biweitiy_ti_132.R;
import com.solrinex.app.AppTest;
import com.solrinex.app.data.bean.JiQiaoBean;

import org.junit.Test;

import java.util.Arrays;

public class JiQiaoActivityTest extends AppTest {

    @Test
    public void listsTheTipsAndATapOpensItsNotice() throws Exception {
        JiQiaoActivity activity = start(JiQiaoActivity.class, null);
        assertTrue(texts(activity.findView(R.id.topBar)).contains("技巧"));
        RecyclerView list = activity.findViewById(R.id.rvContent);
        // Child count covers only laid-out rows, so this waits both for the request and for the
        // frames that bind the rows.
        settle(() -> list.getChildCount() == 3);
        // title, detail, then the date without its brackets
        assertEquals(Arrays.asList("大乐透追加投注技巧", "追加投注可提高单注奖金。", "2026-12-01"), texts(list.getChildAt(0)));

        list.getChildAt(1).performClick();
        // The intent the tap started, taken off the queue.
        Intent intent = nextStartedActivity();
        assertEquals("gpsyjq/2.html", ((JiQiaoBean) intent.getSerializableExtra("jiQiaoBean")).getUrl());
        // The detail screen is started by hand from that intent, as a real navigation would do.
        JiQiaoDetailActivity detail = start(JiQiaoDetailActivity.class, intent);
        TextView content = detail.findViewById(R.id.tvContent);
        settle(() -> content.length() > 0);
        assertEquals("复式投注如何计算注数", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(content.getText().toString().contains("理性投注"));
        // (?s) lets . match line breaks, so the strings are rejected anywhere in a multi-line
        // body.
        assertFalse(content.getText().toString(), content.getText().toString().matches("(?s).*(责任编辑|温馨提示|返回列表).*"));
    }

    @Test
    public void theBackArrowCloses() {
        JiQiaoActivity activity = start(JiQiaoActivity.class, null);
        ((ViewGroup) activity.findView(R.id.topBar)).getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }
}
