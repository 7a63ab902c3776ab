/*
 * Opens search from the home toolbar, types keywords into the search page and checks the listed
 * results, then opens one result's details screen. Every keyword change is followed by a wait on
 * the page's text, because results arrive asynchronously. The local findText skips hidden views
 * and input fields.
 */
package com.galsario.platform.jobs.home;

import static com.galsario.platform.jobs.HomeScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galsario.platform.AppDriver;
import com.galsario.platform.TestBackend;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.ui.common.ProductionsDetailsActivity;
import com.galsario.platform.ui.common.SearchFragment;
import com.galsario.platform.ui.home.HomeActivity;
import com.galsario.platform.utils.GlideEngine;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J13: Home's search finds productions as the keyword is typed, clears on an empty keyword, and
 * a row opens the work's details.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void loggedOutWithoutAd() {
        GlideEngine.createGlideEngine().clearAdList();
        GJUser.getCurrentUser().logout();
    }

    @Test
    public void searchAndOpenAResult() throws Exception {
        HomeActivity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        AppDriver.waitFor("the feed", () -> AppDriver.shows(home, "春江夜曲"));
        View search = home.findViewById(com.galsario.platform.R.id.appbar_layout_toolbar);
        // the toolbar's icons: location, scan, search, message
        ViewGroup icons = (ViewGroup) ((ViewGroup) search).getChildAt(0);
        // performClick returns true only when a click listener ran, so this also asserts that the
        // icon is wired.
        assertTrue(icons.getChildAt(3).performClick());
        Activity page = AppDriver.next(home);
        // The search page is a container activity whose fragment extra names the fragment it
        // hosts.
        assertEquals(SearchFragment.class.getCanonicalName(), page.getIntent().getStringExtra("fragment"));

        EditText keyword = find(page.getWindow().getDecorView(), EditText.class);
        keyword.setText("古筝");
        // Results come while typing, with no submit step, and both titles containing the keyword
        // must show.
        AppDriver.waitFor("the results", () -> AppDriver.shows(page, "渔舟唱晚（古筝）") && AppDriver.shows(page, "谈古筝的指法"));
        // 春江夜曲 does not contain the keyword, so it must be absent from the results.
        assertFalse(AppDriver.shows(page, "春江夜曲"));

        keyword.setText("");
        // An empty keyword clears the list rather than listing everything.
        AppDriver.waitFor("the cleared list", () -> !AppDriver.shows(page, "渔舟唱晚（古筝）"));

        keyword.setText("城市");
        AppDriver.waitFor("the result", () -> AppDriver.shows(page, "城市的雨"));
        View row = findText(page.getWindow().getDecorView(), "城市的雨");
        // The title text view itself takes no clicks, so the walk climbs through its parents to
        // the row that holds the listener.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppDriver.idle();
        Activity details = AppDriver.next(page);
        assertTrue(details instanceof ProductionsDetailsActivity);
        // The details screen receives the work's id as a string extra.
        assertEquals("5", details.getIntent().getStringExtra("param_id"));
        AppDriver.waitFor("the details", () -> AppDriver.shows(details, "原创民谣"));
    }

    private static View findText(View view, String text) {
        // A hidden view prunes its whole subtree, so a matching title on a hidden page is not
        // found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Input fields are left out so that the typed keyword never matches itself.
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
