package com.galsario.platform.jobs.author;

import static com.galsario.platform.jobs.Screens.fromMine;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.galsario.platform.AppDriver;
import com.galsario.platform.TestBackend;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.jobs.HomeScreens;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J28: my star level (Mine's "我的星级"): privileges, review state and the progress towards the level. */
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
        Activity star = fromMine("我的星级");
        // A plain user sees the common privileges and the review state, not level values.
        AppDriver.waitFor("the star level", () -> AppDriver.shows(star, "我的星级") && AppDriver.shows(star, "等待评审")
                && AppDriver.shows(star, "发布作品") && AppDriver.shows(star, "参与投票"));
    }

    @Test
    public void starUserSeesHowFarTheLevelIs() throws Exception {
        // 林一: 乐果 12 of the level's 200, 爱宝 300 of its 2000
        AppDriver.login("13800000001");
        Activity star = fromMine("我的星级");
        // The values are matched exactly, including the two spaces after each label.
        AppDriver.waitFor("the level's values", () -> AppDriver.shows(star, "乐果  12/200") && AppDriver.shows(star, "爱宝  300/2000"));
        // the level card's bars: the user's value over the level's, 6 % and 15 %
        AppDriver.waitFor("the bars", () -> progress(star).contains(6) && progress(star).contains(15));
        // No bar may show full, which would mean the level's value was not used as the total.
        assertFalse(progress(star).contains(100));

        // 苏二 (星级 4): the card is laid out after the load, and its bars show 8/50 and 120/500 too
        GJUser.getCurrentUser().logout();
        AppDriver.login("13800000002");
        Activity second = fromMine("我的星级");
        AppDriver.waitFor("苏二's values", () -> AppDriver.shows(second, "乐果  8/50") && AppDriver.shows(second, "爱宝  120/500"));
        // 8/50 is 16 % and 120/500 is 24 %. The bars are waited for because the card is laid out
        // after the load.
        AppDriver.waitFor("苏二's bars", () -> progress(second).contains(16) && progress(second).contains(24));
    }

    /**
     * Collects the progress of every HorizontalProgressView under the window, in the order found.
     */
    private static List<Integer> progress(Activity star) {
        return HomeScreens.all(star.getWindow().getDecorView(), HorizontalProgressView.class).stream()
                .map(HorizontalProgressView::getProgress).collect(Collectors.toList());
    }
}
