package com.galsario.platform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galsario.platform.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app (README: "Start the app"): the backend stand-in on a free port, then the launcher
 * activity under Robolectric; prints what the screen shows once the home feed has come in.
 * Its name keeps it out of the ordinary test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Runs first because it sets the base URL properties, and the client the app builds at
        // launch keeps the first URL it sees.
        System.out.println("backend: " + TestBackend.get().baseUrl());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = AppDriver.start(launcher);
        Activity screen = AppDriver.next(splash);
        // A cached splash ad is not cleared here, unlike in AppStartTest, so the splash may open
        // the ad screen before the home screen.
        if (!(screen instanceof HomeActivity)) {
            // the splash ad of the last run: it opens the home screen when its countdown ends
            Activity ad = screen;
            AppDriver.waitFor("the home screen", () -> AppDriver.peekIntent(ad) != null);
            screen = AppDriver.next(ad);
        }
        Activity home = screen;
        // The finally prints the screen's texts even when the wait fails, so a timeout still shows
        // what was on screen.
        try {
            AppDriver.waitFor("the home feed", () -> AppDriver.texts(home).contains("最新"));
        } finally {
            System.out.println("screen: " + home.getClass().getSimpleName());
            for (String text : AppDriver.texts(home)) {
                System.out.println("  " + text);
            }
        }
    }
}
