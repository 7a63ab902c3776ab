/*
 * Starts Home with the fine location permission already granted and a fixed Hangzhou adcode and
 * city, then waits for the weather text and checks that no location prompt shows. The adcode and
 * city are set as system properties before the start and are cleared after each test.
 */
package com.galsario.platform.jobs.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.galsario.platform.AppDriver;
import com.galsario.platform.TestBackend;
import com.galsario.platform.ui.home.HomeActivity;
import com.galsario.platform.utils.GlideEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J32: with the location permission granted, Home locates once and shows the weather the backend
 * gives for the fix's adcode.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void hangzhouWithPermission() {
        GlideEngine.createGlideEngine().clearAdList();
        // These are set before Home starts, so they are in place when Home locates.
        System.setProperty("amap.adcode", "330106");
        System.setProperty("amap.city", "杭州市");
        // The permission is granted before the start, and the test's last check is that the
        // location prompt text is absent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void defaultFix() {
        // Clearing both properties keeps the next test from inheriting this fix.
        System.clearProperty("amap.adcode");
        System.clearProperty("amap.city");
    }

    @Test
    public void homeShowsLocalWeather() throws Exception {
        HomeActivity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // 小雨 is waited for first, since the weather loads after locating; the city and temperature
        // are then checked at once.
        AppDriver.waitFor("the weather", () -> AppDriver.shows(home, "小雨"));
        assertTrue(AppDriver.shows(home, "杭州市"));
        assertTrue(AppDriver.shows(home, "18°"));
        // no pop-up asking for the location
        assertNull(findText(home.getWindow().getDecorView(), "开启定位，获取本地天气"));
    }

    private static View findText(View view, String text) {
        // Hidden views and their children are skipped, so a dialog that is present but not visible
        // does not count as shown.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) view).getText()))) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
