package com.galsario.platform.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galsario.platform.AppDriver;
import com.galsario.platform.TestBackend;
import com.galsario.platform.ui.home.HomeActivity;
import com.galsario.platform.utils.GlideEngine;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The program's start: the launcher from the manifest, then the home screen with its four tabs and
 * the feed of the first category from the backend's seed data.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void noCachedAd() {
        GlideEngine.createGlideEngine().clearAdList();
    }

    @Test
    public void launcherOpensHomeWithTabsAndSeedFeed() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = AppDriver.start(launcher);
        HomeActivity home = AppDriver.next(splash);

        // Polls rather than idling once, because the feed's answer comes from the backend on
        // another thread; the seed work's title appearing marks the feed as loaded.
        AppDriver.waitFor("the home feed", () -> AppDriver.shows(home, "春江夜曲"));
        List<String> texts = AppDriver.texts(home);
        // Each of the eight labels must be among the visible texts; a failure message lists
        // everything the screen showed.
        for (String tab : new String[]{"首页", "达爱榜", "投票", "我的", "乐府", "国乐", "国商", "百花"}) {
            assertTrue(tab + " in " + texts, texts.contains(tab));
        }
    }
}
