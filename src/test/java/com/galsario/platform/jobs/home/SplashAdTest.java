/*
 * Checks the splash ad flow. A first Home start caches an ad, then a launcher start opens the ad
 * screen, and the tests check that a click, a skip or the countdown takes the app on to Home.
 * openAd goes from the launcher activity to the ad container, and the click helpers find views
 * depth-first from the ad's root. startedHome drains the ad activity's queue of started intents,
 * so each call only sees intents started since the previous call.
 */
package com.galsario.platform.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsario.platform.AppDriver;
import com.galsario.platform.TestBackend;
import com.galsario.platform.ui.common.pages.OpenAdFragment;
import com.galsario.platform.ui.home.HomeActivity;
import com.galsario.platform.utils.ADEngine;
import com.galsario.platform.utils.GlideEngine;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * §0: the ad list cached by the previous run's Home opens the splash ad at the next start; a click
 * on it is counted and leads to Home, skip and the 5 s countdown lead to Home too.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void adCachedByAPreviousRun() throws Exception {
        GlideEngine.createGlideEngine().clearAdList();
        // Home fetches and caches the ad list, and the wait ensures an ad is ready before any test
        // launches the app again.
        AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        AppDriver.waitFor("a ready ad", () -> ADEngine.createGlideEngine().getReadyAd() != null);
    }

    @Test
    public void clickOnTheAdIsCountedAndOpensHome() throws Exception {
        // The count is read before the click, so the check holds whatever earlier tests left in
        // the store.
        int clicks = SPUtils.getInstance("ad").getInt("click_count_1", 0);
        Activity ad = openAd();
        clickAdImage(ad);
        // The ad screen must both finish and hand on to Home.
        HomeActivity home = AppDriver.next(ad);
        assertTrue(ad.isFinishing());
        assertNotNull(home);
        assertEquals(clicks + 1, SPUtils.getInstance("ad").getInt("click_count_1", 0));
    }

    @Test
    public void skipOpensHome() throws Exception {
        Activity ad = openAd();
        clickText(ad, "跳过");
        AppDriver.next(ad);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void countdownOpensHomeAfterFiveSeconds() throws Exception {
        Activity ad = openAd();
        // This first call discards the intents started while the ad opened, so the next call only
        // sees what the countdown starts.
        startedHome(ad);
        // At 4 of the 5 seconds, Home must not have been started yet.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(4_000));
        assertTrue(!startedHome(ad));
        // The test then waits until the ad screen finishes, and Home must have been started by
        // then.
        AppDriver.waitFor("the countdown", () -> ad.isFinishing());
        assertTrue(startedHome(ad));
    }

    /** Whether HomeActivity was started since the last call (other intents, such as the home screen's permission request, pass). */
    private static boolean startedHome(Activity ad) {
        boolean home = false;
        // Every queued intent is taken, not only the first, and the result is ORed over all of
        // them. Intents with no component, such as permission requests, do not count as Home.
        for (Intent next; (next = AppDriver.nextIntent(ad)) != null; ) {
            home |= next.getComponent() != null && HomeActivity.class.getName().equals(next.getComponent().getClassName());
        }
        return home;
    }

    private static Activity openAd() throws Exception {
        // The package's launcher intent starts the app as a user's tap would, opening the splash
        // first; the ad screen is the activity the splash starts next.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = AppDriver.start(launcher);
        Activity ad = AppDriver.next(splash);
        assertTrue(ad instanceof ContainerActivity);
        assertEquals(OpenAdFragment.class.getCanonicalName(), ad.getIntent().getStringExtra("fragment"));
        return ad;
    }

    private static void clickAdImage(Activity ad) {
        // The search starts from the first child of the content frame, which is the fragment's
        // layout root.
        ViewGroup root = (ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        View image = findTag(root);
        assertTrue(image.performClick());
        AppDriver.idle();
    }

    private static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertTrue(view.performClick());
        AppDriver.idle();
    }

    private static View findText(View view, String text) {
        // Unlike the other tests' text finders, this one also matches hidden views.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findTag(View view) {
        // The ad image is the first image view, in depth-first order, that has a click listener,
        // so images without one are passed over.
        if (view instanceof androidx.appcompat.widget.AppCompatImageView && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTag(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
