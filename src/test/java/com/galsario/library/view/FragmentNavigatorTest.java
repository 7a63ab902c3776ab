/*
 * Drives FragmentNavigator from a small test activity with three tabs, starting on position 1,
 * then switches to position 2 and recreates the activity. The assertions show three things: a tab
 * that was never shown is never added, switching hides the previous tab, and after recreation the
 * restored position's tab is a fresh Fragment object.
 */
package com.galsario.library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * FragmentNavigator driven as HomeActivity drives it: default position on a fresh start, the
 * shown position saved with the activity and shown again after it is recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentNavigatorTest {

    public static class NavActivity extends FragmentActivity {
        FragmentNavigator navigator;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The tags tab0 to tab2 let the test find each Fragment in the FragmentManager.
            // onCreateFragment returns a new plain Fragment each time, and it is placed in
            // android.R.id.content.
            navigator = new FragmentNavigator(getSupportFragmentManager(), new FragmentNavigatorAdapter() {
                @Override
                public String getTag(int position) {
                    return "tab" + position;
                }

                @Override
                public int getCount() {
                    return 3;
                }

                @Override
                public Fragment onCreateFragment(int position) {
                    return new Fragment();
                }
            }, android.R.id.content);
            // The default is set before onCreate reads the saved state, so after recreation the
            // saved position is shown instead.
            navigator.setDefaultPosition(1);
            navigator.onCreate(savedInstanceState);
            navigator.resetFragments();
        }

        @Override
        protected void onSaveInstanceState(@NonNull Bundle outState) {
            super.onSaveInstanceState(outState);
            // Forwards the navigator's state so it can restore the shown position when the
            // activity is recreated.
            navigator.onSaveInstanceState(outState);
        }
    }

    @Test
    public void showsTheDefaultFirstAndTheSavedPositionAfterRecreation() {
        ActivityController<NavActivity> controller = Robolectric.buildActivity(NavActivity.class).setup();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        assertEquals(1, controller.get().navigator.getCurrentPosition());
        // tab0 was never shown, so no Fragment with its tag exists.
        assertNull(fm.findFragmentByTag("tab0"));

        controller.get().navigator.showFragment(2);
        assertTrue(fm.findFragmentByTag("tab1").isHidden());
        Fragment shown = fm.findFragmentByTag("tab2");
        assertFalse(shown.isHidden());

        controller.recreate();
        fm = controller.get().getSupportFragmentManager();
        assertEquals(2, controller.get().navigator.getCurrentPosition());
        assertFalse(fm.findFragmentByTag("tab2").isHidden());
        // After recreation, tab2 is a different object from the one shown before, yet tab1 is
        // still present and hidden.
        assertNotSame(shown, fm.findFragmentByTag("tab2"));
        assertTrue(fm.findFragmentByTag("tab1").isHidden());
    }
}
