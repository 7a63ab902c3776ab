/*
 * Rewards an author as a fresh user, then opens the 达爱榜 ranking, that author's supporters and,
 * from a supporter row, an author page. The recharge and the reward go straight to the backend
 * before the home screen starts, so the supporters list has this user to show.
 */
package com.galsario.platform.jobs.author;

import static com.galsario.platform.jobs.author.AuthorDetailsTest.call;
import static com.galsario.platform.jobs.author.AuthorDetailsTest.next;
import static com.galsario.platform.jobs.author.AuthorDetailsTest.click;
import static com.galsario.platform.jobs.author.AuthorDetailsTest.recharge;

import android.app.Activity;
import android.content.Intent;

import com.galsario.platform.AppDriver;
import com.galsario.platform.TestBackend;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.request.userWalletController.RewardRq;
import com.galsario.platform.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10: the ranking tab (达爱榜), an author's supporters there, and on to the author's page. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void loggedOut() {
        GJUser.getCurrentUser().logout();
    }

    @Test
    public void rankingOpensSupportersThenAuthor() throws Exception {
        AppDriver.login("13700000202");
        recharge("6");
        // The supporters screen below must show this user with "爱宝:10", matching the 10 passed
        // here.
        call(new RewardRq("2", "10"));
        Activity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));

        click(home.getWindow().getDecorView(), "达爱榜");
        // Both ranked authors must be shown before one is tapped, so the ranking has loaded.
        AppDriver.waitFor("the ranking", () -> AppDriver.shows(home, "林一") && AppDriver.shows(home, "苏二"));
        click(home.getWindow().getDecorView(), "苏二");
        Activity supporters = next(home);
        // The screen must name the author, this user as 用户0202 and the rewarded amount.
        AppDriver.waitFor("the supporters", () -> AppDriver.shows(supporters, "苏二")
                && AppDriver.shows(supporters, "用户0202") && AppDriver.shows(supporters, "爱宝:10"));

        click(supporters.getWindow().getDecorView(), "用户0202");
        // This is AppDriver.next, not AuthorDetailsTest's next; the page reached from the
        // supporter row must show 苏二 and a work.
        Activity author = AppDriver.next(supporters);
        AppDriver.waitFor("the author page", () -> AppDriver.shows(author, "苏二") && AppDriver.shows(author, "渔舟唱晚（古筝）"));
    }
}
