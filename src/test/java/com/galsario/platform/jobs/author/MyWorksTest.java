/*
 * Makes a fresh user a creator through direct backend requests, then checks that Mine's 我的作品 opens
 * that user's own author page with no works and without the 打赏 button. The login comes first, so
 * the verification requests are made as that user. The SMS code is read back from the test
 * backend, not from a message.
 */
package com.galsario.platform.jobs.author;

import static com.galsario.platform.jobs.author.AuthorDetailsTest.call;
import static com.galsario.platform.jobs.author.AuthorDetailsTest.click;
import static com.galsario.platform.jobs.author.AuthorDetailsTest.next;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.galsario.platform.AppDriver;
import com.galsario.platform.TestBackend;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.request.common.MobileCodeRq;
import com.galsario.platform.request.userController.AddVerifyUserInfoRq;
import com.galsario.platform.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J26: a creator's "我的作品" in the Mine tab opens the own author page, without the follow and reward bar. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void loggedOut() {
        GJUser.getCurrentUser().logout();
    }

    @Test
    public void creatorOpensOwnWorks() throws Exception {
        String mobile = "13700000220";
        AppDriver.login(mobile);
        // Asks the backend for a code for this mobile; lastSmsCode below reads the code the
        // backend recorded for it.
        call(new MobileCodeRq(mobile, "verify"));
        AddVerifyUserInfoRq verify = new AddVerifyUserInfoRq();
        verify.userName = "周作者";
        verify.mobile = mobile;
        verify.code = TestBackend.get().lastSmsCode(mobile);
        verify.categoryId = "1";
        // call fails the test unless the backend answers 200, so the user is verified before the
        // home screen opens.
        call(verify);

        Activity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home.getWindow().getDecorView(), "我的");
        // 我的作品 is awaited, not assumed, because the Mine tab shows it only once the creator's data
        // has loaded.
        AppDriver.waitFor("the creator's menu", () -> AppDriver.shows(home, "我的作品"));
        click(home.getWindow().getDecorView(), "我的作品");
        Activity works = next(home);
        AppDriver.waitFor("the own page", () -> AppDriver.shows(works, "我的作品") && AppDriver.shows(works, "周作者")
                && AppDriver.shows(works, "作品 0"));
        // The own page must lack the reward button that another user's author page shows.
        assertFalse(AppDriver.shows(works, "打赏"));
    }
}
