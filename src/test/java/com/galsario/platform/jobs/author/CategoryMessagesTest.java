/*
 * Opens a feed category's dynamic messages from the home screen's 筛选 button and checks that the
 * current live rooms are listed. It then switches to the past-rooms tab and checks that a tapped
 * past room starts WebActivity. For that last step the test only reads the intent the tap
 * produced, checking its class and that its URL ends with /live3.html.
 */
package com.galsario.platform.jobs.author;

import static com.galsario.platform.jobs.author.AuthorDetailsTest.click;
import static com.galsario.platform.jobs.author.AuthorDetailsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galsario.platform.AppDriver;
import com.galsario.platform.TestBackend;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.ui.activity.WebActivity;
import com.galsario.platform.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** J12: a feed category's dynamic messages (live rooms by status), a room opening in the web page. */
@RunWith(RobolectricTestRunner.class)
public class CategoryMessagesTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void loggedOut() {
        GJUser.getCurrentUser().logout();
    }

    @Test
    public void categoryBarListsLiveRoomsByStatus() throws Exception {
        Activity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        AppDriver.waitFor("the feed", () -> AppDriver.shows(home, "春江夜曲"));
        click(home.getWindow().getDecorView(), "筛选");
        Activity messages = next(home);
        // The screen title and a current room must both be shown before the tabs are used, so the
        // first list has loaded.
        AppDriver.waitFor("the live rooms", () -> AppDriver.shows(messages, "乐府 - 动态消息")
                && AppDriver.shows(messages, "林一作品音乐会直播"));

        click(messages.getWindow().getDecorView(), "往期回看");
        AppDriver.waitFor("the past rooms", () -> AppDriver.shows(messages, "春季音乐会回看"));
        // 古筝公开课 must not be among the past rooms, so the tab lists rooms by status rather than all
        // of them.
        assertFalse(AppDriver.shows(messages, "古筝公开课"));
        click(messages.getWindow().getDecorView(), "春季音乐会回看");
        Intent web = AppDriver.nextIntent(messages);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The URL is the assertion's message, so a wrong room shows which address it carried.
        assertTrue(web.getStringExtra(WebActivity.URL), web.getStringExtra(WebActivity.URL).endsWith("/live3.html"));
    }
}
