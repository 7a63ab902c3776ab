/*
 * Tests the Mine tab end to end under Robolectric, starting from the home screen's Mine tab. Each
 * test drives the UI by visible text or view type, follows started intents one screen at a time,
 * and checks the backend through the demo repository. Started intents are read with the system's
 * permission requests skipped, and every new screen is built with AppDriver.start from the intent
 * its predecessor started. The helpers at the bottom search the view tree, click the nearest
 * clickable ancestor, and call requests directly, failing as soon as a response reports an error.
 */
package com.galsario.platform.jobs.mine;

import static com.galsario.platform.jobs.Screens.openMine;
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
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.galsario.platform.AppDriver;
import com.galsario.platform.R;
import com.galsario.platform.TestBackend;
import com.galsario.platform.app.Injection;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.entity.User;
import com.galsario.platform.data.http.BasicsRequest;
import com.galsario.platform.data.http.GJResponse;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.database.dao.DaoUtilsStore;
import com.galsario.platform.database.entity.Message;
import com.galsario.platform.push.PushUtils;
import com.galsario.platform.request.loginController.UserLoginRq;
import com.galsario.platform.request.userController.FindAuthorFollowListRq;
import com.galsario.platform.request.userController.FindMessageListRq;
import com.galsario.platform.request.userController.ReplayLeaveMsgRq;
import com.galsario.platform.request.userController.UserFollowRq;
import com.galsario.platform.request.userController.UserInfoRq;
import com.galsario.platform.ui.common.AuthorDetailsFragment;
import com.galsario.platform.ui.common.LoadElementsFragment;
import com.galsario.platform.ui.home.HomeActivity;
import com.galsario.platform.ui.mine.MineFragment;
import com.galsario.platform.ui.mine.pages.BindingMobileFragment;
import com.galsario.platform.utils.GlideEngine;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The Mine tab's jobs: J24 messages, J25 my follows, J27 profile, J29 settings, J30 about us and
 * text pages, J31 the update check; each starts on the home screen's Mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Action of the permission request intents the system starts. screen() and the update test
     * skip intents with this action.
     */
    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    private GJRepository repository;

    @Before
    public void loggedOut() {
        TestBackend.get();
        // Requests the tests send directly go through this repository, the same one the app is
        // given.
        repository = Injection.provideDemoRepository();
        // Clears shared state that would otherwise carry from one test into the next: the image
        // engine's ad list, the logged-in user and the push state.
        GlideEngine.createGlideEngine().clearAdList();
        GJUser.getCurrentUser().logout();
        PushUtils.getInstance().resetPush();
    }

    @Test
    public void j24LeaveMessageThreadIsRepliedToThroughTheFloatEditor() throws Exception {
        AppDriver.login("13700000311");
        // a message left for 苏二 (pid 2) on the author page (J9)
        call(repository.post(new ReplayLeaveMsgRq("2", "请问这首曲子有谱吗")));
        HomeActivity home = openMine().get();

        Activity threads = open(home, "我的留言");
        AppDriver.waitFor("the thread", () -> AppDriver.shows(threads, "请问这首曲子有谱吗"));
        assertTrue(AppDriver.shows(threads, "苏二"));
        Activity thread = open(threads, "请问这首曲子有谱吗");
        AppDriver.waitFor("the messages", () -> AppDriver.shows(thread, "请问这首曲子有谱吗"));
        assertTrue(AppDriver.shows(thread, "苏二"));

        Activity editor = open(thread, "写上你的留言吧~");
        assertTrue(AppDriver.shows(editor, "给苏二留言"));
        // The input is found by its hint, and the editor closes once the message is sent.
        type(editor, "说点什么吧~", "谢谢，已收到");
        click(editor, "发送");
        assertTrue(editor.isFinishing());
        AppDriver.waitFor("the reply in the thread", () -> AppDriver.shows(thread, "谢谢，已收到"));
        // The reply must be on the server, not only in the thread on screen.
        assertTrue(text(call(new FindMessageListRq("2"))).contains("谢谢，已收到"));
    }

    @Test
    public void j24SystemMessagesFromTheLocalTableClearTheUnreadBadges() throws Exception {
        AppDriver.login("13700000312");
        // a pushed system message, stored and flagged as the push receiver does
        DaoUtilsStore.getInstance().getUserDaoUtils().insert(new Message(null, "维护通知", "本周日凌晨维护", "", "2024-05-01 10:00:00"));
        SPUtils.getInstance("push").put("push_unread", true);
        ActivityController<HomeActivity> controller = openMine();
        HomeActivity home = controller.get();
        // With the unread flag set, both the tab badge and the Mine header dot show.
        assertEquals(View.VISIBLE, tabBadge(home, "我的").getVisibility());
        View dot = home.findViewById(R.id.unread);
        assertEquals(View.VISIBLE, dot.getVisibility());

        // The messages screen opens from the first XUIAlphaImageView in the Mine view. It has no
        // text to click.
        Activity messages = open(home, first(mineView(home), XUIAlphaImageView.class));
        AppDriver.waitFor("the system message", () -> AppDriver.shows(messages, "维护通知"));
        assertTrue(AppDriver.shows(messages, "系统消息"));
        click(messages, "维护通知");
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("维护通知", shadowOf(detail).getTitle().toString());

        // Pausing and resuming the home screen makes it read the unread flag again, which opening
        // the message has cleared.
        controller.pause().resume();
        AppDriver.idle();
        assertEquals(View.GONE, tabBadge(home, "我的").getVisibility());
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void j25MyFollowsOpenTheAuthorAndUnfollow() throws Exception {
        AppDriver.login("13700000331");
        call(new UserFollowRq("3"));
        HomeActivity home = openMine().get();

        Activity follows = open(home, "我的关注");
        AppDriver.waitFor("the followed author", () -> AppDriver.shows(follows, "陈三"));
        click(follows, "陈三");
        // Only inspects the intent that was started. nextIntent then drops it without opening the
        // author screen.
        Intent author = screen(follows);
        assertEquals(AuthorDetailsFragment.class.getCanonicalName(), author.getStringExtra("fragment"));
        assertEquals("3", author.getBundleExtra("bundle").getString("pid"));
        AppDriver.nextIntent(follows);

        click(follows, "已关注");
        // Clicking 已关注 unfollows, and the list refreshes without the author.
        AppDriver.waitFor("the list without the author", () -> !AppDriver.shows(follows, "陈三"));
        assertFalse(text(call(new FindAuthorFollowListRq())).contains("陈三"));
    }

    @Test
    public void j27ProfileEditsNicknameAndUploadsAvatar() throws Exception {
        AppDriver.login("13700000321");
        HomeActivity home = openMine().get();
        AppDriver.waitFor("the header", () -> AppDriver.shows(home, "用户0321"));

        // The profile screen opens from the avatar, the first RadiusImageView in the Mine view.
        Activity info = open(home, first(mineView(home), RadiusImageView.class));
        assertTrue(AppDriver.shows(info, "个人信息"));
        click(info, "昵称");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        first(dialog.getWindow().getDecorView(), EditText.class).setText("乐迷小王");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor("the new nickname", () -> AppDriver.shows(info, "乐迷小王"));
        // The new nickname must reach the server, not only the screen.
        assertEquals("乐迷小王", userOnServer().nickname);

        first(info.getWindow().getDecorView(), RadiusImageView.class).performClick();
        AppDriver.idle();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        // Skips any permission requests started before the gallery pick intent.
        while (PERMISSIONS.equals(pick.getAction())) {
            pick = shadowOf(info).getNextStartedActivityForResult().intent;
        }
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(info.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes an 8x8 PNG into the cache and returns it as the picked image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppDriver.waitFor("the new photo", () -> !GJUser.getUser().photo.isEmpty());
        assertEquals(userOnServer().photo, GJUser.getUser().photo);
        // The local user and the server hold the same photo path, stored as .jpg even though a PNG
        // was picked.
        assertTrue(userOnServer().photo.endsWith(".jpg"));
    }

    @Test
    public void j27BindsAMobileToAWeChatAccount() throws Exception {
        String mobile = "13700000322";
        // Logs in through the WeChat login request instead of AppDriver.login, so the account has
        // no mobile yet and the profile offers binding.
        GJResponse answer = repository.get(new UserLoginRq("wx-jobsC-322", "u-jobsC-322", "微信乐迷", "", "1")).blockingFirst();
        GJUser.getCurrentUser().saveUserInfo(JsonResponse.getResponse(answer.responseBody.string(), answer.isShowToas).getBean(User.class, false));
        HomeActivity home = openMine().get();

        Activity info = open(home, first(mineView(home), RadiusImageView.class));
        assertTrue(AppDriver.shows(info, "绑定手机"));
        Activity bind = open(info, "绑定");
        // Opening the bind screen also closes the profile screen.
        assertTrue(info.isFinishing());
        assertEquals(BindingMobileFragment.class.getCanonicalName(), bind.getIntent().getStringExtra("fragment"));
        type(bind, "请输入手机号", mobile);
        click(bind, "获取验证码");
        AppDriver.waitFor("the countdown", () -> AppDriver.texts(bind).stream().anyMatch(t -> t.startsWith("还剩")));
        // Reads the code the backend generated for this mobile.
        type(bind, "请输入验证码", TestBackend.get().lastSmsCode(mobile));
        click(bind, "绑定");
        AppDriver.waitFor("the screen to close", bind::isFinishing);
        assertEquals(mobile, userOnServer().mobile);
    }

    @Test
    public void j29SettingsClearCacheAutoplayAgreementAndLogOut() throws Exception {
        AppDriver.login("13700000341");
        HomeActivity home = openMine().get();
        Activity settings = open(home, "设置");
        assertTrue(AppDriver.shows(settings, "退出当前账号"));

        File cached = new File(settings.getCacheDir(), "old.bin");
        // Puts a 4096-byte file in the cache so the clearing has something to delete.
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        click(settings, "清除系统缓存");
        assertFalse(cached.exists());

        // Defaults to true when the preference is unset. Two clicks flip it and then restore it,
        // so the test leaves the setting as it found it.
        boolean autoplay = SPUtils.getInstance().getBoolean("AUTO_PLAY_BACKGROUND", true);
        CompoundButton autoplaySwitch = first(settings.getWindow().getDecorView(), CompoundButton.class);
        autoplaySwitch.performClick();
        assertEquals(!autoplay, SPUtils.getInstance().getBoolean("AUTO_PLAY_BACKGROUND", true));
        autoplaySwitch.performClick();
        assertEquals(autoplay, SPUtils.getInstance().getBoolean("AUTO_PLAY_BACKGROUND", true));

        click(settings, "用户协议");
        Intent agreement = screen(settings);
        assertEquals(LoadElementsFragment.class.getCanonicalName(), agreement.getStringExtra("fragment"));
        // The user agreement is a LoadElementsFragment whose param_id is "3".
        assertEquals("3", agreement.getBundleExtra("bundle").getString("param_id"));
        AppDriver.nextIntent(settings);

        click(settings, "退出当前账号");
        AppDriver.waitFor("the log-out", settings::isFinishing);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // Logging out clears the stored user.
        assertNull(GJUser.getUser());
        // the Mine header holds no 爱宝 or 乐果 of the user who left
        List<String> header = new ArrayList<>();
        all(mineView(home), TextView.class, new ArrayList<>()).forEach(v -> header.add(v.getText().toString()));
        // After logout, the header shows the labels with no values behind them.
        assertTrue(header.toString(), header.contains("爱宝: ") && header.contains("乐果: "));
        // a pull to refresh while logged out ends
        SmartRefreshLayout refresh = first(mineView(home), SmartRefreshLayout.class);
        refresh.b(0);
        AppDriver.idle();
        // A translation of zero on the first child means the refresh finished instead of hanging
        // while logged out.
        assertEquals(0f, refresh.getChildAt(0).getTranslationY(), 0f);
    }

    @Test
    public void j30AboutUsDialsTheServiceAndPrivacyPageShowsItsText() throws Exception {
        // Runs without logging in, because about us and the privacy page need no account.
        HomeActivity home = openMine().get();
        Activity about = open(home, "关于乐坊");
        AppDriver.waitFor("the about text", () -> AppDriver.texts(about).stream().anyMatch(t -> t.contains("原创音乐与视频创作者的平台")));
        click(about, "联系客服");
        Intent dial = screen(about);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getData().toString());

        Activity settings = open(home, "设置");
        Activity privacy = open(settings, "隐私政策");
        WebView page = first(privacy.getWindow().getDecorView(), WebView.class);
        // The privacy text is loaded into the WebView as data with a base URL, not through
        // loadUrl.
        AppDriver.waitFor("the privacy text", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("我们只收集提供服务所必需的信息"));
        assertTrue(AppDriver.shows(privacy, "隐私政策"));
    }

    @Test
    public void j31UpdateCheckOffersTheNewerVersionAndInstallsIt() throws Exception {
        HomeActivity home = openMine().get();
        Activity settings = open(home, "设置");
        Dialog before = ShadowDialog.getLatestDialog();
        click(settings, "检查更新");
        // A dialog counts as new only if it differs from the one shown before the click.
        AppDriver.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", shadowOf(update).getTitle().toString());
        assertTrue(shadowOf(update).getMessage().toString().contains("修复已知问题"));

        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor("the installer", () -> {
            Intent next;
            // Walks the application's queue of started activities, dropping permission requests
            // until the package installer intent appears.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                    && PERMISSIONS.equals(next.getAction())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return next != null && "application/vnd.android.package-archive".equals(next.getType());
        });
    }

    @Test
    public void j31UpdateCheckSaysUpToDateWhenInstalledIsNotOlder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).setLongVersionCode(2);
        HomeActivity home = openMine().get();
        Activity settings = open(home, "设置");
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(settings, "检查更新");
        AppDriver.waitFor("the answer", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // The number of shown dialogs is unchanged, so no update dialog appeared.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    // ---- helpers ----

    private static View mineView(HomeActivity home) {
        // Throws NoSuchElementException if the home screen holds no MineFragment.
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
    }

    /** The tab's badge: the second view in the box of the tab's icon. */
    private static View tabBadge(Activity home, String tab) {
        View text = find(home.getWindow().getDecorView(), tab);
        // The label's parent holds the icon box as its first child. The badge is the box's second
        // child.
        ViewGroup box = (ViewGroup) ((ViewGroup) text.getParent()).getChildAt(0);
        return box.getChildAt(1);
    }

    private static Activity open(Activity from, String text) throws Exception {
        click(from, text);
        // Clicks the text, then opens whatever screen the click started.
        return next(from);
    }

    private static Activity open(Activity from, View view) throws Exception {
        view.performClick();
        AppDriver.idle();
        // For views that have no text, such as icons.
        return next(from);
    }

    private static Activity next(Activity from) throws Exception {
        Intent intent = screen(from);
        // Fails with the name of the screen that started nothing.
        assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
        AppDriver.nextIntent(from);
        // Consumes the intent from the queue before building the activity, so the next screen()
        // call sees only later intents.
        return AppDriver.start(intent);
    }

    /** The next screen started, past the system's permission requests. */
    private static Intent screen(Activity activity) {
        Intent intent;
        // Peeks first and removes only permission requests. The screen intent itself stays queued
        // for the caller.
        while ((intent = shadowOf(activity).peekNextStartedActivity()) != null && PERMISSIONS.equals(intent.getAction())) {
            shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    private static void click(Activity activity, String text) {
        View target = find(activity.getWindow().getDecorView(), text);
        // On a miss, the failure lists every text on screen.
        assertNotNull(text + " in " + AppDriver.texts(activity), target);
        // Climbs to the first clickable ancestor, because the listener often sits on a row rather
        // than on its label.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        AppDriver.idle();
    }

    /** The first shown text view with the text whose view or an ancestor takes clicks, else the first. */
    private static View find(View root, String text) {
        List<TextView> found = new ArrayList<>();
        for (TextView view : all(root, TextView.class, new ArrayList<>())) {
            // Matches only shown views whose trimmed text equals the target exactly, so "设置" does
            // not match a longer label that contains it.
            if (view.isShown() && text.equals(view.getText().toString().trim())) {
                found.add(view);
            }
        }
        for (TextView view : found) {
            // Takes the first match that has a clickable view at or above it. Otherwise it falls
            // back to the first match, or null when nothing matched.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    return view;
                }
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private static void type(Activity activity, String hint, String text) {
        for (EditText edit : all(activity.getWindow().getDecorView(), EditText.class, new ArrayList<>())) {
            // Sets the first EditText whose hint matches. Without a match the test fails.
            if (hint.contentEquals(edit.getHint())) {
                edit.setText(text);
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no input " + hint);
    }

    private static <T extends View> T first(View root, Class<T> type) {
        List<T> views = all(root, type, new ArrayList<>());
        // Fails the test if no view of the type exists under root.
        assertFalse("no " + type.getSimpleName(), views.isEmpty());
        return views.get(0);
    }

    /**
     * Depth-first, parent before children, so "first" means the earliest view in layout order.
     */
    private static <T extends View> List<T> all(View view, Class<T> type, List<T> out) {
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

    private JsonResponse call(BasicsRequest request) throws Exception {
        return call(repository.get(request));
    }

    /**
     * Takes the first emission and fails the test, with the server's message, whenever the
     * response does not count as succeeded.
     */
    private static JsonResponse call(Observable<GJResponse> request) throws Exception {
        GJResponse answer = request.blockingFirst();
        JsonResponse response = JsonResponse.getResponse(answer.responseBody.string(), answer.isShowToas);
        assertTrue(response.getMsg(), response.isSucceed());
        return response;
    }

    private static String text(JsonResponse response) {
        // String.valueOf turns a null payload into "null" instead of throwing.
        return String.valueOf(response.getFullData());
    }

    private User userOnServer() {
        // Rethrows any failure as an AssertionError, so callers need not declare a checked
        // exception.
        try {
            return call(new UserInfoRq()).getBean(User.class, false);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
