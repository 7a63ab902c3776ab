/*
 * Casts one vote end to end: a logged-in user opens the vote tab, opens a vote, selects a
 * contestant's row and confirms. The test then waits for the success toast and for that row's
 * count to rise by one. Rows are found by climbing two parents from the title text, and their
 * children are read by position. The helper therefore depends on the row layout's nesting and
 * child order.
 */
package com.galsario.platform.jobs.vote;

import static com.galsario.platform.jobs.Screens.click;
import static com.galsario.platform.jobs.Screens.find;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galsario.platform.AppDriver;
import com.galsario.platform.TestBackend;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** J16: the vote tab, a vote's contestants, and a vote cast for one of them. */
@RunWith(RobolectricTestRunner.class)
public class VoteTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void loggedOut() {
        GJUser.getCurrentUser().logout();
    }

    @Test
    public void voteForAContestant() throws Exception {
        AppDriver.login("13700000210");
        Activity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home.getWindow().getDecorView(), "投票");
        AppDriver.waitFor("the votes", () -> AppDriver.shows(home, "进行中") && AppDriver.shows(home, "乐府年度作品"));

        click(home.getWindow().getDecorView(), "乐府年度作品");
        Activity details = AppDriver.next(home);
        AppDriver.waitFor("the contestants", () -> AppDriver.shows(details, "投票详情") && AppDriver.shows(details, "城市的雨"));
        // Child 3 is the count, written as a number followed by 票. The suffix is stripped before
        // parsing, so 12票 gives 12, and a success must then show 13票.
        TextView count = (TextView) row(details, "城市的雨").getChildAt(3);
        int before = Integer.parseInt(count.getText().toString().replace("票", ""));

        // Child 0 is clicked to select the contestant before the confirm button. That button
        // shares its label with the home tab, but this click searches only the details window.
        row(details, "城市的雨").getChildAt(0).performClick();
        click(details.getWindow().getDecorView(), "投票");
        AppDriver.waitFor("the vote", () -> "投票成功".equals(ShadowToast.getTextOfLatestToast())
                && count.getText().toString().equals((before + 1) + "票"));
    }

    /** The row (image, photo, title and author, count) of the contestant with the given title. */
    private static ViewGroup row(Activity activity, String title) {
        return (ViewGroup) find(activity.getWindow().getDecorView(), title).getParent().getParent();
    }

}
