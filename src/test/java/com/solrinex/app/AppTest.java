/*
 * Base for the app's Robolectric tests. The site server starts once per test class, serve points
 * it at a fresh folder through the stubs.sites property for one test, and defaultSites clears that
 * property after every test. The helpers start activities or host fragments, drive the main looper
 * until a condition holds, read view texts, perform a pull-to-refresh and take started intents.
 */
package com.solrinex.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.SiteServer;

/** Runs the app in Robolectric against the stand-in sites of stubs/. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startSites() throws Exception {
        SiteServer.start();
    }

    @After
    public void defaultSites() {
        // Without this, a folder set by serve would stay in effect for the following tests.
        System.clearProperty("stubs.sites");
    }

    /** Serves a new folder holding only the given files: path, content, path, content … */
    protected static void serve(String... pathsAndBodies) throws IOException {
        // serve() with no arguments gives an empty folder, so every page is missing.
        File dir = Files.createTempDirectory("sites").toFile();
        for (int i = 0; i < pathsAndBodies.length; i += 2) {
            File file = new File(dir, pathsAndBodies[i]);
            // Creates the folders of nested paths such as host/dir/index.html.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), pathsAndBodies[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        System.setProperty("stubs.sites", dir.getPath());
    }

    /** Lets requests, timers and frames run until done holds; fails after about 10 s. */
    protected static void settle(BooleanSupplier done) throws InterruptedException {
        // Each round advances the main looper 20 ms and sleeps 20 ms so background threads get
        // real time; 500 rounds come to about 10 s.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Checked after idling, so even a condition that already holds lets one round of
            // posted work run.
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The texts of the TextViews under view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // TextView subclasses count too, and hidden views are included.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Does what a pull on the SwipeRefreshLayout does. */
    protected static void pull(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refreshLayout, "mListener")).onRefresh();
    }

    protected static Intent nextStartedActivity() {
        // Takes the intent off Robolectric's queue, so each started activity is returned once, and
        // null is returned when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Hosts the fragment in a plain FragmentActivity. */
    protected static <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's view and its hooks exist when
        // host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
