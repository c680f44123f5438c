/*
 * Checks SimpleWebViewActivity, which loads a fixed football page into a WebView behind an empty
 * view. At full progress it loads a javascript: URL that hides page blocks by name, and then
 * reveals the WebView. Destroying the activity before that reveal must end without error. With no
 * active network, it shows the empty view's message and loads nothing.
 */
package com.solrinex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.biweitiy_ti_132.R;
import com.solrinex.app.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class SimpleWebViewActivityTest extends AppTest {

    @Test
    public void loadsTheFootballPageAndShowsItOnceTheBlocksAreHidden() throws Exception {
        SimpleWebViewActivity activity = start(SimpleWebViewActivity.class, null);
        WebView webView = activity.findViewById(R.id.webView);
        View emptyView = activity.findViewById(R.id.emptyView);
        assertEquals("https://vipc.cn/football?in=home_nav_2", shadowOf(webView).getLastLoadedUrl());
        // Robolectric's WebView never loads pages, so the test fires the chrome client's progress
        // callback itself. At 100 the activity answers with a javascript: URL, which the shadow
        // records as the last loaded URL.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        String script = shadowOf(webView).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:") && script.contains("'vMod'")
                && script.contains("'vHeader_logo'") && script.contains("'vFooter2'"));
        // The WebView is shown only after the empty view goes away, and not at once, so the test
        // waits for that.
        settle(() -> emptyView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void leavingBeforeThePageShowsEndsQuietly() {
        ActivityController<SimpleWebViewActivity> controller = Robolectric.buildActivity(SimpleWebViewActivity.class).setup();
        WebView webView = controller.get().findViewById(R.id.webView);
        // Progress reaches 100 and the activity is then destroyed before it reveals the page.
        // Idling the main looper for a second runs whatever was posted, and the test passes if
        // nothing throws.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void withoutANetworkShowsTheEmptyViewAndHidesTheWebView() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the offline case the activity checks for before loading.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SimpleWebViewActivity activity = start(SimpleWebViewActivity.class, null);
        assertTrue(texts(activity.findViewById(R.id.emptyView)).contains("请检查网络"));
        assertEquals(View.GONE, activity.findViewById(R.id.webView).getVisibility());
        // Null here shows that loadUrl was never called while offline.
        assertEquals(null, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
