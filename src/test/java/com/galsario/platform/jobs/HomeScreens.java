/*
 * Finds views for tests that drive the home screen. It looks up a visible TextView by its exact
 * trimmed text, or views of a type in depth-first layout order. A tap clicks the nearest clickable
 * ancestor and then idles the main looper. To reach a feed row, it scrolls the second RecyclerView
 * in the home pager until the row's title appears. Text search skips hidden views and their
 * children, while type search also visits hidden ones.
 */
package com.galsario.platform.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.galsario.platform.AppDriver;
import com.galsario.platform.R;
import com.galsario.platform.databinding.FragmentVideoBindingImpl;

/**
 * Look-ups shared by the home and production job tests: views by text or type, the feed row of a
 * work (scrolled to as the user would), taps.
 */
public final class HomeScreens {

    private HomeScreens() {
    }

    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    public static void click(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // Climbs from the matching text to the first clickable ancestor; if none takes clicks, it
        // stops at the topmost view, and performClick must still report that a listener ran.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        // Runs the work the click posted to the main looper, such as a fragment switch, before the
        // caller looks at the screen.
        AppDriver.idle();
    }

    /**
     * Searches depth-first and returns the first match; a view that is not VISIBLE hides its whole
     * subtree, and the shown text is trimmed before the exact comparison.
     */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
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

    /**
     * Unlike findText, this search ignores visibility and can return the root itself.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The feed row showing the title, scrolled to as the user would. */
    public static View feedRow(Activity home, String title) {
        ViewGroup pager = home.findViewById(R.id.view_pager);
        // Each of up to 50 rounds first looks for the title among the visible rows, then scrolls
        // one position further. With 10 items, rounds 0 to 9 scroll to positions 0 to 9, and later
        // rounds stay at 9 until the loop gives up.
        for (int i = 0; i < 50; i++) {
            View row = findText(pager, title);
            if (row != null) {
                return row;
            }
            // Index 1 picks the second RecyclerView in layout order under the pager; it is looked
            // up again each round because the pager's views can change after idling.
            RecyclerView list = find(pager, RecyclerView.class, 1);
            list.scrollToPosition(Math.min(i, list.getAdapter().getItemCount() - 1));
            // Idling lets the list lay out and bind the rows at the new position before the next
            // search.
            AppDriver.idle();
        }
        throw new AssertionError("no feed row shows " + title + " in " + AppDriver.texts(home));
    }

    /** The data binding of a production's details screen. */
    public static FragmentVideoBindingImpl binding(Activity details) {
        // Expects the content view's first child to be the root that data binding inflated;
        // getBinding returns the binding attached to that view.
        return DataBindingUtil.getBinding(((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The n-th (from 0) view of the type, in layout order. */
    public static <T extends View> T find(View view, Class<T> type, int n) {
        // Throws IndexOutOfBoundsException when fewer than n + 1 views of the type exist.
        return all(view, type).get(n);
    }

    /** The views of the type, in layout order. */
    public static <T extends View> java.util.List<T> all(View view, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        collect(view, type, out);
        return out;
    }

    /**
     * Adds a view before its children, which gives pre-order, the same order the screen is laid
     * out in.
     */
    private static <T extends View> void collect(View view, Class<T> type, java.util.List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
