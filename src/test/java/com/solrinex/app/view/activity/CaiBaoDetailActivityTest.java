/*
 * Starts CaiBaoDetailActivity with a story extra and waits for the body. It then checks the top
 * bar and the title, that two passages are kept and two strings are dropped, that the spinner has
 * stopped, and that the bar's second child finishes the activity. A start with no extra must show
 * no title and no spinner, and the image getter must size an image for a view that was never laid
 * out.
 */
package com.solrinex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.biweitiy_ti_132.R;
import com.solrinex.app.AppTest;
import com.solrinex.app.data.bean.TuShuoBean;
import com.solrinex.app.widget.RichTextImageGetter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CaiBaoDetailActivityTest extends AppTest {

    @Test
    public void showsTheStoryAndItsBackArrowCloses() throws Exception {
        CaiBaoDetailActivity activity = start(CaiBaoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaiBaoDetailActivity.class)
                        .putExtra("tuShuoBean", new TuShuoBean("英超前瞻", "", "/article/1")));
        TextView content = activity.findViewById(R.id.tvContent);
        settle(() -> content.length() > 0);
        assertTrue(texts(activity.findViewById(R.id.topBar)).contains("英超前瞻"));
        assertEquals("英超前瞻：阿森纳主场迎战热刺", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        String text = content.getText().toString();
        assertTrue(text, text.contains("记者从现场发回报道") && text.contains("赛后双方主帅"));
        assertFalse(text, text.contains("相关推荐") || text.contains("版权所有"));
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.refreshLayout)).isRefreshing());

        ((android.view.ViewGroup) activity.findViewById(R.id.topBar)).getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTheExtraNothingLoads() throws Exception {
        // No intent extras, so the activity has nothing to load.
        CaiBaoDetailActivity activity = start(CaiBaoDetailActivity.class, null);
        // Lets one round of posted work run before checking that nothing appeared.
        settle(() -> true);
        assertEquals(0, ((TextView) activity.findViewById(R.id.tvTitle)).length());
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.refreshLayout)).isRefreshing());
    }

    @Test
    public void anImageThatComesBeforeLayoutKeepsItsSize() throws Exception {
        TextView content = new TextView(RuntimeEnvironment.getApplication());
        Drawable image = new RichTextImageGetter(RuntimeEnvironment.getApplication(), content)
                .getDrawable("https://vipc.cn/img/cover.png");
        // The bounds are set only once the image arrives, so the test waits for them to become
        // non-empty.
        settle(() -> !image.getBounds().isEmpty());
        assertEquals(new Rect(0, 0, 64, 40), image.getBounds());
    }
}
