/*
 * Drives MainActivity in two tests. The first checks that the top bar and the tab bar each show
 * only the single tab title, and that the pager's first page is a TuShuoMoreFragment. The second
 * checks the two-press exit: a first back press only toasts a hint, and a second one finishes the
 * activity and reaches System.exit(0).
 */
package com.solrinex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.view.ViewPager;

import com.biweitiy_ti_132.R;
import com.solrinex.app.AppTest;
import com.solrinex.app.view.fragment.TuShuoMoreFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

public class MainActivityTest extends AppTest {

    @Test
    public void showsTheOneTabSelectedWithItsTitleAndTheStoriesPager() {
        MainActivity activity = start(MainActivity.class, null);
        // The bracketed list form with one entry means the bar shows exactly one text and nothing
        // else.
        assertEquals("[晨星竞技]", texts(activity.findViewById(R.id.topBar)).toString());
        assertEquals("[晨星竞技]", texts(activity.findViewById(R.id.tabNavigation)).toString());
        ViewPager pager = activity.findViewById(R.id.vpContent);
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof TuShuoMoreFragment);
    }

    @Test
    public void backPressShowsTheHintThenASecondWithinTwoSecondsExits() {
        MainActivity activity = start(MainActivity.class, null);
        activity.onBackPressed();
        assertEquals("再点一次退出！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        SecurityManager before = System.getSecurityManager();
        // The test JVM cannot be allowed to exit, so this manager turns System.exit into a
        // SecurityException that carries its status. checkPermission is left empty so every other
        // check passes, including the restore in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onBackPressed();
            fail("no exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The activity still reports finishing after the exception, so finish runs before the exit
        // call.
        assertTrue(activity.isFinishing());
    }
}
