/*
 * Runs the two log-in paths from the Mine tab's header while logged out: a mobile number with an
 * SMS code, and WeChat through a fake WeChat app. Both begin with the privacy dialog of a first
 * start, answered with its positive button. Views are found by text or hint from the decor view,
 * and each action is followed by an idle so the screen settles. screen skips intents without a
 * component so the next real screen can be checked, and the backend supplies the SMS code for a
 * number and a WeChat code for an open id.
 */
package com.galsario.platform.jobs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galsario.platform.AppDriver;
import com.galsario.platform.TestBackend;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.jobs.WeChatApp;
import com.galsario.platform.ui.home.HomeActivity;
import com.galsario.platform.ui.login.LoginActivity;
import com.galsario.platform.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * J1 log in with mobile + SMS code (with the privacy dialog of the first start) and J2 log in
 * with WeChat, both reached from the Mine tab's "登录 / 注册" header while logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void loggedOutFirstStart() {
        // The backend is fetched before each test here, rather than once per class.
        TestBackend.get();
        GlideEngine.createGlideEngine().clearAdList();
        GJUser.getCurrentUser().logout();
        // Resetting the agreement flag makes the login screen show the privacy dialog again in
        // every test.
        SPUtils.getInstance().put("isAgreePrivacy", false);
    }

    @Test
    public void j1LogsInWithMobileAndSmsCodeAfterAgreeingToPrivacy() throws Exception {
        // Each test uses its own number, so the codes and users of one test don't meet another's.
        String mobile = "13700000301";
        LoginActivity login = openLogin();

        Dialog privacy = ShadowDialog.getLatestDialog();
        assertEquals("用户协议和隐私政策", shadowOf(privacy).getTitle().toString());
        ((AlertDialog) privacy).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertFalse(privacy.isShowing());
        // Agreeing is stored, so the dialog won't return on a later start.
        assertTrue(SPUtils.getInstance().getBoolean("isAgreePrivacy"));

        type(login, "请输入手机号", mobile);
        click(login, "获取验证码");
        // Once the request is accepted, the code button's label turns into a countdown starting
        // with 还剩. Waiting for it means the backend has issued the code before the code is read.
        AppDriver.waitFor("the countdown", () -> AppDriver.texts(login).stream().anyMatch(t -> t.startsWith("还剩")));
        // The code is taken from the backend for this number, so the test types the one that was
        // actually sent.
        type(login, "请输入验证码", TestBackend.get().lastSmsCode(mobile));
        click(login, "登录");

        AppDriver.waitFor("the home screen", () -> screen(login) != null);
        assertEquals(HomeActivity.class.getName(), screen(login).getComponent().getClassName());
        assertEquals(mobile, GJUser.getUser().mobile);
        // A non-empty token shows that the server's log-in reached the user, not just the local
        // number.
        assertFalse(GJUser.getUser().token.isEmpty());
    }

    @Test
    public void j1RejectsBadNumberEmptyCodeAndWrongCode() throws Exception {
        String mobile = "13700000302";
        LoginActivity login = openLogin();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // A 7-digit number fails the local check, so the toast comes at once with no server call
        // and no wait is needed.
        type(login, "请输入手机号", "1370000");
        click(login, "获取验证码");
        assertEquals("号码输入错误", ShadowToast.getTextOfLatestToast());

        type(login, "请输入手机号", mobile);
        click(login, "登录");
        assertEquals("号码输入错误或验证码未输入", ShadowToast.getTextOfLatestToast());

        // A well-formed but wrong code passes the local checks and is refused by the server, so
        // its toast is waited for.
        type(login, "请输入验证码", "000000");
        click(login, "登录");
        AppDriver.waitFor("the server's refusal", () -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(GJUser.getUser());
        // No screen was started after the refusals.
        assertNull(screen(login));
    }

    @Test
    public void j2LogsInWithWeChatAfterTheAgreement() throws Exception {
        // Home is started here rather than inside openLogin, so the Mine tab can be checked for
        // the nickname after the log-in.
        HomeActivity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        LoginActivity login = openLogin(home);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        click(login, "微信登录");
        // While the agreement box is unticked, the WeChat button only shows this toast.
        assertEquals("请先勾选“同意《用户协议》《隐私政策》”", ShadowToast.getTextOfLatestToast());

        CheckBox agree = first(login.getWindow().getDecorView(), CheckBox.class);
        agree.performClick();
        // The toast count taken here lets the next check show that the following tap adds no
        // toast.
        int toasts = ShadowToast.shownToastCount();
        click(login, "微信登录");

        // No WeChat app yet: the SDK reports it (code -1), which the login screen leaves unanswered.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(AppDriver.nextIntent(login));
        assertNull(GJUser.getUser());

        WeChatApp.install();
        click(login, "微信登录");
        // An answer of -2 reports a cancel to the login screen, which shows its toast and logs no
        // one in.
        WeChatApp.answer(login, -2, null);
        AppDriver.waitFor("the cancelled log-in", () -> "取消登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(GJUser.getUser());

        click(login, "微信登录");
        // An answer of 0 with a backend code for the open id completes the log-in, which finishes
        // the login screen.
        WeChatApp.answer(login, 0, TestBackend.get().weChatCode("o-wx-1001"));
        AppDriver.waitFor("the log-in", login::isFinishing);
        assertEquals("微信乐友", GJUser.getUser().nickname);
        AppDriver.waitFor("the WeChat nickname on the Mine tab", () -> AppDriver.shows(home, "微信乐友"));
    }

    /** Home, the Mine tab, its "登录 / 注册" header: the login screen. */
    private static LoginActivity openLogin() throws Exception {
        return openLogin(AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)));
    }

    private static LoginActivity openLogin(HomeActivity home) throws Exception {
        click(home, "我的");
        click(home, "登录 / 注册");
        // The header tap must have started some screen; screen first drains any permission intents
        // queued ahead of it.
        assertNotNull(screen(home));
        // The intent is then taken and started as the login activity.
        return AppDriver.start(AppDriver.nextIntent(home));
    }

    /** The next screen the activity started, past the system's permission requests. */
    private static Intent screen(Activity activity) {
        Intent intent;
        // Peeking leaves the screen's intent queued, and only component-less intents ahead of it
        // are consumed. For a queue of [permission request, HomeActivity], the first is dropped
        // and the HomeActivity intent is returned but stays queued.
        while ((intent = shadowOf(activity).peekNextStartedActivity()) != null && intent.getComponent() == null) {
            shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    private static void click(Activity activity, String text) {
        View target = clickable(activity.getWindow().getDecorView(), text);
        // The message lists the activity's texts, so a missing label shows what was on screen.
        assertNotNull(text + " in " + AppDriver.texts(activity), target);
        target.performClick();
        AppDriver.idle();
    }

    /** The first shown view with the text that takes clicks itself or through an ancestor. */
    private static View clickable(View view, String text) {
        // A hidden view prunes its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text is trimmed before comparing, so labels padded with spaces still match. The
        // upward walk returns the nearest clickable ancestor, or the view itself if it is
        // clickable.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    return v;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void type(Activity activity, String hint, String text) {
        for (EditText edit : all(activity.getWindow().getDecorView(), EditText.class, new ArrayList<>())) {
            // Fields are matched by hint, and the first match wins, with the screen idled after
            // typing. Without any match the test fails, naming the hint.
            if (hint.contentEquals(edit.getHint())) {
                edit.setText(text);
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no input " + hint);
    }

    private static <T extends View> T first(View root, Class<T> type) {
        // get(0) throws when no such view exists, which fails the test.
        return all(root, type, new ArrayList<>()).get(0);
    }

    private static <T extends View> List<T> all(View view, Class<T> type, List<T> out) {
        // The root is checked before its children, and children in order, so the list comes out in
        // depth-first order.
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
        return out;
    }
}
