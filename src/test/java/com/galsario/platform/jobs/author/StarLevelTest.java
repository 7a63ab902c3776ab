package com.galsario.platform.jobs.author;

import android.app.Activity;
import android.content.Intent;

import com.galsario.platform.AppDriver;
import com.galsario.platform.TestBackend;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.ui.star.page.MineStarFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** J28: my star level (container MineStarFragment, as Mine's "我的星级" opens it): privileges and review state. */
@RunWith(RobolectricTestRunner.class)
public class StarLevelTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void loggedOut() {
        GJUser.getCurrentUser().logout();
    }

    @Test
    public void plainUserSeesCommonPrivilegesAndWaitingReview() throws Exception {
        AppDriver.login("13700000221");
        Activity star = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, MineStarFragment.class.getCanonicalName()));
        AppDriver.waitFor("the star level", () -> AppDriver.shows(star, "我的星级") && AppDriver.shows(star, "等待评审")
                && AppDriver.shows(star, "发布作品") && AppDriver.shows(star, "参与投票"));
    }
}
