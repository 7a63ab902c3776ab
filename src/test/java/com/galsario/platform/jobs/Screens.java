package com.galsario.platform.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.galsario.platform.AppDriver;
import com.galsario.platform.app.Injection;
import com.galsario.platform.data.http.BasicsRequest;
import com.galsario.platform.data.http.GJResponse;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.ui.home.HomeActivity;
import java.util.function.Predicate;
import me.goldze.mvvmhabit.base.ContainerActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * View look-ups and actions shared by the job tests: open a fragment in ContainerActivity as the app
 * does, call the backend through the app's repository, find views by what they show, tap them.
 */
public final class Screens {

    private Screens() {
    }

    public static Activity open(String fragment, Bundle bundle) throws Exception {
        // ContainerActivity gets the fragment by class name and its arguments from BUNDLE, the
        // same way the app opens screens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, fragment);
        // With a null bundle the extra is left out entirely.
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        return AppDriver.start(intent);
    }

    /** Home with the Mine tab chosen; the controller moves it through pause and resume. */
    public static ActivityController<HomeActivity> openMine() {
        // setup takes the activity through create, start and resume. The controller is returned so
        // callers can drive later lifecycle steps.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        // Lets the first layout and any posted work run, so the tab texts can be found.
        AppDriver.idle();
        click(controller.get().getWindow().getDecorView(), "我的");
        return controller;
    }

    /** The screen that the Mine tab's menu item opens. */
    public static Activity fromMine(String item) throws Exception {
        HomeActivity home = openMine().get();
        click(home.getWindow().getDecorView(), item);
        return AppDriver.next(home);
    }

    public static JsonResponse call(BasicsRequest rq) throws Exception {
        // Always sends a GET, whatever the request type, and fails with the answer's msg unless it
        // succeeded.
        GJResponse answer = Injection.provideDemoRepository().get(rq).blockingFirst();
        JsonResponse response = JsonResponse.getResponse(answer.responseBody.string(), answer.isShowToas);
        assertTrue(response.getMsg(), response.isSucceed());
        return response;
    }

    public static View text(Activity activity, String text) {
        // An exact match without trimming, unlike find(View, String).
        return find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    public static View find(Activity activity, Predicate<View> what) {
        return find(activity.getWindow().getDecorView(), what);
    }

    public static View find(View root, Predicate<View> what) {
        View found = search(root, what);
        if (found == null) {
            // find throws when nothing matches; search returns null instead.
            throw new AssertionError("no such view on screen");
        }
        return found;
    }

    public static View search(View view, Predicate<View> what) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (what.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest of its parents that takes clicks, as a tap on it would. */
    public static void click(View view) {
        View target = view;
        // Stops at the first view with a listener or clickable flag. If there is none, the top
        // view is clicked, and the result of performClick is not checked.
        while (!target.hasOnClickListeners() && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        AppDriver.idle();
    }

    /** Taps the view showing the text. */
    public static void click(View root, String text) {
        // Resolves to find(View, String), which returns null rather than throwing, hence the check
        // below.
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        click(view);
    }

    /** The view showing the text on screen (pages a pager keeps off screen are passed over). */
    public static View find(View view, String text) {
        // && binds tighter than ||. A ViewPager child counts only at left = currentItem × pager
        // width; page 2 of a 1080-wide pager sits at 2160.
        if (view.getVisibility() != View.VISIBLE || view.getParent() instanceof ViewPager
                && view.getLeft() != ((ViewPager) view.getParent()).getCurrentItem() * ((View) view.getParent()).getWidth()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        // A view that is not a ViewGroup loops zero times.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
