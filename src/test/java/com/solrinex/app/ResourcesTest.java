/*
 * Inflates every layout file under src/main/res/layout by its resource name, then checks that
 * three view ids still equal the constants in LotteryResourceIds.Id.
 */
package com.solrinex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.biweitiy_ti_132.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class ResourcesTest extends AppTest {

    @Test
    public void everyLayoutInflatesAndTheFixedIdsKeepTheirValues() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A path relative to the working directory, which must be the module root; from anywhere
        // else listFiles returns null.
        for (File layout : new File("src/main/res/layout").listFiles()) {
            String name = layout.getName().replace(".xml", "");
            // An unknown name yields 0, and inflating 0 throws before the assertion is reached.
            int id = activity.getResources().getIdentifier(name, "layout", "com.biweitiy_ti_132");
            assertNotNull(name, LayoutInflater.from(activity).inflate(id, new FrameLayout(activity), false));
        }
        assertEquals(LotteryResourceIds.Id.topBar, R.id.topBar);
        assertEquals(LotteryResourceIds.Id.emptyView, R.id.emptyView);
        assertEquals(LotteryResourceIds.Id.webView, R.id.webView);
    }
}
