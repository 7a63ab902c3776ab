/*
 * Starts Home logged out, opens the live page from the toolbar's fifth icon and checks that the
 * live rooms show. It then taps one room and inspects the intent this starts, which must be for a
 * WebActivity with that room's page URL.
 */
package com.galsario.platform.jobs.live;

import static com.galsario.platform.jobs.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.galsario.platform.AppDriver;
import com.galsario.platform.R;
import com.galsario.platform.TestBackend;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.ui.activity.WebActivity;
import com.galsario.platform.ui.common.LiveFragment;
import com.galsario.platform.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** J12 (second entry): Home's live button lists every live room; a room opens its web page. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void loggedOut() {
        // Logging out keeps the list from depending on a user left behind by another test.
        GJUser.getCurrentUser().logout();
    }

    @Test
    public void liveButtonListsRoomsAndOpensOne() throws Exception {
        Activity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        AppDriver.waitFor("the feed", () -> AppDriver.shows(home, "春江夜曲"));
        // the toolbar's icons: location, titles, scan, search, live (message icon)
        ViewGroup icons = (ViewGroup) ((ViewGroup) home.findViewById(R.id.appbar_layout_toolbar)).getChildAt(0);
        // The icon is picked by its index among the children of the toolbar's first child, so a
        // change in the toolbar's order breaks this line.
        assertTrue(icons.getChildAt(4).performClick());
        Activity live = AppDriver.next(home);
        // The live page is a container activity, and its fragment extra names the hosted fragment.
        assertEquals(LiveFragment.class.getCanonicalName(), live.getIntent().getStringExtra("fragment"));
        // rooms of every category and status (the first two on screen: one live now, one to come)
        AppDriver.waitFor("the live rooms", () -> AppDriver.shows(live, "展播列表") && AppDriver.shows(live, "林一作品音乐会直播")
                && AppDriver.shows(live, "古筝公开课"));

        click(live.getWindow().getDecorView(), "古筝公开课");
        // The started intent is only inspected, not run, so the web page itself is never loaded.
        Intent web = AppDriver.nextIntent(live);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The URL is the assertion message, so a failure prints the URL that was actually sent.
        assertTrue(web.getStringExtra(WebActivity.URL), web.getStringExtra(WebActivity.URL).endsWith("/live2.html"));
    }
}
