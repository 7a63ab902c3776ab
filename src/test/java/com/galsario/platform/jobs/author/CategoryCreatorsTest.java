/*
 * Walks from the home feed into the 国乐 category, opens its 名家 level header and checks the creators
 * listed, then opens one creator's page. Screens are followed through AuthorDetailsTest's next,
 * which skips intents that name no component.
 */
package com.galsario.platform.jobs.author;

import static com.galsario.platform.jobs.author.AuthorDetailsTest.click;
import static com.galsario.platform.jobs.author.AuthorDetailsTest.next;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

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

/** J11: a feed category's level header opens that category's creators by level, and a creator's page. */
@RunWith(RobolectricTestRunner.class)
public class CategoryCreatorsTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void loggedOut() {
        GJUser.getCurrentUser().logout();
    }

    @Test
    public void levelHeaderListsTheCategorysCreators() throws Exception {
        Activity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // The category tab must be shown before it is clicked, and its own feed item must appear
        // before the header is used.
        AppDriver.waitFor("the feed", () -> AppDriver.shows(home, "国乐"));
        click(home.getWindow().getDecorView(), "国乐");
        AppDriver.waitFor("the 国乐 feed", () -> AppDriver.shows(home, "渔舟唱晚（古筝）"));

        click(home.getWindow().getDecorView(), "名家");
        Activity creators = next(home);
        AppDriver.waitFor("the creators", () -> AppDriver.shows(creators, "苏二") && AppDriver.shows(creators, "新秀"));
        // 林一 must be absent, since the list holds only the tapped category's creators; if 林一 is
        // there, the message lists every text shown.
        assertFalse(AppDriver.texts(creators).toString(), AppDriver.shows(creators, "林一"));

        click(creators.getWindow().getDecorView(), "苏二");
        Activity author = next(creators);
        // The author page reached from the list must show the creator's name and the "作品 2" count.
        AppDriver.waitFor("the author page", () -> AppDriver.shows(author, "苏二") && AppDriver.shows(author, "作品 2"));
    }
}
