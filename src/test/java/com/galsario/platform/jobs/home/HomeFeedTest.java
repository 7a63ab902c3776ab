package com.galsario.platform.jobs.home;

import static com.galsario.platform.jobs.HomeScreens.find;
import static com.galsario.platform.jobs.HomeScreens.findText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsario.platform.AppDriver;
import com.galsario.platform.TestBackend;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.ui.home.HomeActivity;
import com.galsario.platform.utils.GlideEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J3: browsing the home feed beyond the first page: the 最新/最热 chips, another category tab, and
 * pull to refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void loggedOutWithoutAd() {
        GlideEngine.createGlideEngine().clearAdList();
        GJUser.getCurrentUser().logout();
    }

    @Test
    public void chipsCategoryTabAndPullToRefresh() throws Exception {
        HomeActivity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        AppDriver.waitFor("the 乐府 feed", () -> AppDriver.shows(home, "春江夜曲"));
        assertFalse(AppDriver.shows(home, "渔舟唱晚（古筝）"));

        // 最热 reloads the page sorted by heat: the chip is selected and the feed is back
        click(home, "最热");
        AppDriver.waitFor("the 最热 feed", () -> findText(home.getWindow().getDecorView(), "最热").isSelected()
                && AppDriver.shows(home, "春江夜曲"));
        assertFalse(findText(home.getWindow().getDecorView(), "最新").isSelected());

        click(home, "国乐");
        AppDriver.waitFor("the 国乐 feed", () -> AppDriver.shows(home, "渔舟唱晚（古筝）"));

        SmartRefreshLayout refresh = find(home.getWindow().getDecorView(), SmartRefreshLayout.class);
        pullDown(refresh);
        View content = refresh.getChildAt(1);
        assertTrue("refreshing", content.getTranslationY() > 0);
        AppDriver.waitFor("the refresh to finish", () -> content.getTranslationY() == 0);
        AppDriver.waitFor("the tabs after the refresh", () -> AppDriver.shows(home, "百花"));
        assertTrue(AppDriver.texts(home).contains("欢迎来到本平台：原创音乐与视频作品每日更新。"));
    }

    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        float x = 100;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
        for (int y = 150; y <= 700; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x, 700, 0));
    }

    private static void click(android.app.Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        AppDriver.idle();
    }

}
