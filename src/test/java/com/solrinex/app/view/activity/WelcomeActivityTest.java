/*
 * Checks the launch screen's routing. WelcomeActivity queries a config endpoint, finishes, and
 * opens WebViewActivity with the answer as a "bean" extra when isshow is "1". It opens
 * MainActivity when isshow is absent or the request fails. Leaving the screen during its wait must
 * open nothing.
 */
package com.solrinex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.solrinex.app.AppTest;
import com.solrinex.app.data.bean.CheckBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class WelcomeActivityTest extends AppTest {
    private static final String CHECK = "www.config-server.example/index.php/admin/Rapdata/udata";

    /**
     * Passes time through settle's repeated checks until millis have elapsed. For example,
     * wait(700) returns on the first check after the clock passes start plus 700.
     */
    private static void wait(int millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        settle(() -> System.currentTimeMillis() > end);
    }

    /**
     * Waits until the screen has finished itself, then returns the intent it started.
     */
    private Intent launch() throws InterruptedException {
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        settle(welcome::isFinishing);
        return nextStartedActivity();
    }

    @Test
    public void checkWithoutIsshowOneOpensMain() throws Exception {
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void isshowOneOpensWebViewWithTheBean() throws Exception {
        serve(CHECK, "{\"code\":200,\"data\":{\"isshow\":\"1\",\"homeurl\":\"https://vipc.cn/football\"}}");
        Intent intent = launch();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://vipc.cn/football", ((CheckBean) intent.getSerializableExtra("bean")).getData().getHomeurl());
    }

    @Test
    public void failedCheckOpensMain() throws Exception {
        serve();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void leavingDuringTheWaitOpensNothing() throws Exception {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        wait(700); // the check answers and the one-second wait begins
        controller.pause().stop().destroy();
        // Another 1.5 seconds carries past the one-second wait, so any intent the screen would
        // start would exist by now.
        wait(1500);
        assertNull(nextStartedActivity());
    }
}
