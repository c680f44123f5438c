package com.solrinex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.SiteServer;

/**
 * The start (not a test): runs the app in Robolectric against the stand-in sites, from
 * WelcomeActivity or the activity that the setting activity names. It lets each screen's
 * requests and timers finish, prints the screen (the activity's name, then the texts of its
 * visible views, list rows included) and follows each activity that the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Runs the one test through JUnitCore so Robolectric sets up Android. Traces go to stderr, and
     * the exit code is 0 only on success.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        SiteServer.start();
        // The system property "activity" takes a simple class name from the view.activity package.
        String name = System.getProperty("activity", "WelcomeActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                Class.forName("com.solrinex.app.view.activity." + name));
        // Each started intent is taken once; the loop ends when a screen starts nothing.
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Requests, the 1 s start-up timer and the frames that lay out list rows
            for (int i = 0; i < 60; i++) {
                // idleFor advances the main looper's clock, and the sleep gives io-thread requests
                // real time. 60 rounds is about 3 s of each.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // isShown skips hidden views and everything under a hidden parent, and empty TextViews
        // print nothing.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println("  [web page] " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
