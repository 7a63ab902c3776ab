/*
 * Drives an author's page end to end against the test backend. A logged-in user with a recharged
 * balance follows the author, rewards 5 爱宝 through the reward sheet and leaves a message, and each
 * result is checked on screen or by asking the backend. The static helpers authorPage, recharge,
 * call, next, click and find are shared with the other author tests through static imports, so a
 * change here changes those tests too. click relies on find, which walks the view tree depth
 * first. call posts a request through the app's repository and fails the test unless the response
 * code is 200.
 */
package com.galsario.platform.jobs.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galsario.platform.AppDriver;
import com.galsario.platform.R;
import com.galsario.platform.TestBackend;
import com.galsario.platform.app.Injection;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.http.GJResponse;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.userController.FindMessageListRq;
import com.galsario.platform.request.userWalletController.UserRechargeRq;
import com.galsario.platform.ui.common.AuthorDetailsFragment;
import com.galsario.platform.utils.router.ARouterUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** J9: an author's page (container AuthorDetailsFragment, pid) with follow, reward and a message. */
@RunWith(RobolectricTestRunner.class)
public class AuthorDetailsTest {

    /**
     * Calls TestBackend.get() once before any test of the class runs; the returned value is
     * discarded.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    /**
     * Logs out before each test so that a login from an earlier test does not carry over; tests
     * that need a user log in themselves.
     */
    @Before
    public void loggedOut() {
        GJUser.getCurrentUser().logout();
    }

    @Test
    public void viewFollowRewardAndLeaveMessage() throws Exception {
        AppDriver.login("13700000200");
        // recharge buys 爱宝 through a backend order before the page opens, so the reward below has
        // a balance to draw on.
        recharge("6");
        Activity page = AppDriver.start(authorPage("3"));
        AppDriver.waitFor("the author header", () -> AppDriver.shows(page, "陈三") && AppDriver.shows(page, "作品 2")
                && AppDriver.shows(page, "城市的雨"));
        // The 爱宝 count before the reward; after the reward the page must show exactly this plus 5,
        // so a count of 300 now means "爱宝 305" later.
        int ai = aiShown(page);

        click(page.getWindow().getDecorView(), "关注");
        AppDriver.waitFor("following", () -> AppDriver.shows(page, "取消关注"));

        click(page.getWindow().getDecorView(), "打赏");
        // The reward sheet is a dialog, so its amounts and confirm button are searched in the
        // latest dialog's window, not in the page's view tree.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(sheet, "5");
        click(sheet, "确认打赏");
        // Both parts must hold at once, so the success toast alone does not pass the step until
        // the header also shows the raised count.
        AppDriver.waitFor("the reward", () -> "打赏成功".equals(ShadowToast.getTextOfLatestToast())
                && AppDriver.shows(page, "爱宝 " + (ai + 5)));

        click(page.getWindow().getDecorView(), "喜欢");
        // This is AppDriver.next, not this class's next; the screen the 喜欢 button opened must be
        // the message editor.
        Activity editor = AppDriver.next(page);
        assertTrue(AppDriver.shows(editor, "给作者留言"));
        ((EditText) editor.findViewById(R.id.multiEditText)).setText("期待新歌");
        editor.findViewById(R.id.confirm).performClick();
        // The message is checked on the backend through FindMessageListRq for pid 3 rather than on
        // screen, so the step passes only once the server lists it.
        AppDriver.waitFor("the message", () -> call(new FindMessageListRq("3")).contains("期待新歌"));
    }

    static Intent authorPage(String pid) {
        // ContainerActivity needs the fragment's canonical class name under FRAGMENT and a bundle
        // carrying the author's pid under BUNDLE.
        return new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, AuthorDetailsFragment.class.getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, new ARouterUtils.Builder().put("pid", pid).build());
    }

    private static int aiShown(Activity page) {
        for (String text : AppDriver.texts(page)) {
            if (text.startsWith("爱宝 ")) {
                // "爱宝 " is three characters, so substring(3) leaves only the number: "爱宝 300"
                // gives 300.
                return Integer.parseInt(text.substring(3));
            }
        }
        // The message lists every text shown, to help find what the header showed instead.
        throw new AssertionError("no 爱宝 count in " + AppDriver.texts(page));
    }

    /** Buys 爱宝 as the pay screen does (WeChat pay), the payment confirmed by the backend. */
    static void recharge(String money) {
        String body = call(new UserRechargeRq(2, money));
        // The (?s) flag lets . span lines, and the group keeps what follows "wx" in the prepayid
        // value, so "prepayid":"wx123abc" gives 123abc. Without a match, replaceAll returns the
        // whole body, which then goes to markPaid unchanged.
        String no = body.replaceAll("(?s).*\"prepayid\":\"wx([^\"]+)\".*", "$1");
        // The order number is the assertion's message, so a failed markPaid shows which order it
        // was.
        assertTrue(no, TestBackend.get().markPaid(no));
    }

    static String call(com.galsario.platform.data.http.BasicsRequest rq) {
        try {
            // blockingFirst waits for the first response the repository emits for the request.
            GJResponse answer = Injection.provideDemoRepository().post(rq).blockingFirst();
            String body = answer.responseBody.string();
            // The body is the assertion's message, and callers can use the returned body without
            // checking its code again.
            assertEquals(body, 200, JsonResponse.getResponse(body, answer.isShowToas).getCode());
            return body;
        } catch (java.io.IOException e) {
            // An IO error while reading the body becomes an AssertionError, so callers need not
            // declare IOException.
            throw new AssertionError(e);
        }
    }

    /** The next screen the activity opened, past the home screen's location-permission request. */
    static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent;
        do {
            // Intents without a component are skipped, and the home screen's location-permission
            // request is one of these; only an intent naming a class is started.
            intent = AppDriver.nextIntent(from);
        } while (intent != null && intent.getComponent() == null);
        // Running out of intents means the click opened no screen.
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
        }
        return AppDriver.start(intent);
    }

    /** Clicks the shown view with the given text (or the row holding it). */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        // The climb goes from the matched text to the first ancestor that has a click listener or
        // is clickable, so a label inside a row clicks the row. If neither is found, it stops at
        // the root and clicks that.
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // AppDriver.idle() follows every click, so the caller's next check sees what the click
        // started.
        AppDriver.idle();
    }

    /** The view showing the text on screen (pages a pager keeps off screen are passed over). */
    static View find(View view, String text) {
        // A hidden view is skipped together with its subtree. A ViewPager page is also skipped
        // unless its left edge equals current item × pager width: with item 1 and a 1080-wide
        // pager, only the page at left 1080 is searched. The && binds tighter than ||.
        if (view.getVisibility() != View.VISIBLE || view.getParent() instanceof ViewPager
                && view.getLeft() != ((ViewPager) view.getParent()).getCurrentItem() * ((View) view.getParent()).getWidth()) {
            return null;
        }
        // The whole trimmed text must match, so "5" does not match "15", and the first match in
        // depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
