/*
 * Walks, logged out, from the home screen's vote tab into one group's list and then into a single
 * vote, against the test backend. Each step clicks visible text, takes the activity that click
 * started, and checks which fragment it was asked to host through its fragment extra. It then
 * waits for the expected texts. The check that another vote's title is absent shows the list holds
 * only that group's votes.
 */
package com.galsario.platform.jobs.vote;

import static com.galsario.platform.jobs.Screens.click;
import static com.galsario.platform.jobs.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.galsario.platform.ui.vote.pages.VoteDetailsFragment;
import com.galsario.platform.ui.vote.pages.VoteSingleListFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** J16: a header row of the vote tab opens that group's own vote list, and a vote there its details. */
@RunWith(RobolectricTestRunner.class)
public class VoteCategoryTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void loggedOut() {
        GJUser.getCurrentUser().logout();
    }

    @Test
    public void headerOpensItsVoteList() throws Exception {
        Activity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home.getWindow().getDecorView(), "投票");
        AppDriver.waitFor("the votes", () -> AppDriver.shows(home, "进行中") && AppDriver.shows(home, "乐府年度作品"));

        click(home.getWindow().getDecorView(), "进行中");
        Activity list = AppDriver.next(home);
        // The screen is identified by the canonical class name in the fragment extra, not by the
        // activity's class.
        assertEquals(VoteSingleListFragment.class.getCanonicalName(), list.getIntent().getStringExtra("fragment"));
        AppDriver.waitFor("the group's votes", () -> AppDriver.shows(list, "进行中") && AppDriver.shows(list, "乐府年度作品"));
        assertFalse(AppDriver.shows(list, "春季作品赛"));

        click(list.getWindow().getDecorView(), "乐府年度作品");
        Activity details = AppDriver.next(list);
        assertEquals(VoteDetailsFragment.class.getCanonicalName(), details.getIntent().getStringExtra("fragment"));
        // The details screen must show both its heading and a contestant before the walk counts as
        // complete.
        AppDriver.waitFor("the contestants", () -> AppDriver.shows(details, "投票详情") && AppDriver.shows(details, "城市的雨"));
    }

}
