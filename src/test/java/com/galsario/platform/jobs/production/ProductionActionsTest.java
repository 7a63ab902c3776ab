/*
 * Drives the production details screen under Robolectric against the test backend, and checks each
 * action both on screen and in what the backend returns afterwards. Each test starts logged out
 * with no ad list, logs in if it needs a user, and opens the details either by id through open or
 * from the home feed. It then acts through the binding's buttons or by visible text, and waits for
 * the view to change. Only after that does it read the work back through the app's repository with
 * held. Like and share counts are parsed as integers, so those checks assume the labels hold plain
 * numbers.
 */
package com.galsario.platform.jobs.production;

import static com.galsario.platform.jobs.HomeScreens.binding;
import static com.galsario.platform.jobs.HomeScreens.click;
import static com.galsario.platform.jobs.HomeScreens.feedRow;
import static com.galsario.platform.jobs.HomeScreens.find;
import static com.galsario.platform.jobs.HomeScreens.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.AppDriver;
import com.galsario.platform.R;
import com.galsario.platform.TestBackend;
import com.galsario.platform.app.Injection;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.entity.ProductionDetailsInfo;
import com.galsario.platform.data.http.GJResponse;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.databinding.FragmentVideoBindingImpl;
import com.galsario.platform.jobs.WeChatApp;
import com.galsario.platform.request.musicController.ProductionDetailRq;
import com.galsario.platform.ui.activity.FloatEditorActivity;
import com.galsario.platform.ui.common.ProductionsDetailsActivity;
import com.galsario.platform.ui.home.HomeActivity;
import com.galsario.platform.ui.login.LoginActivity;
import com.galsario.platform.utils.GlideEngine;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * On a production's details: J6 like (and unlike; logged out it asks to log in), J7 comment through the floating editor (a
 * non-author can't pick a comment to reply to), J8 share to WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductionActionsTest {

    @BeforeClass
    public static void backend() {
        // Called once for the class and its result dropped; only the call's effect matters, and it
        // runs before any activity starts.
        TestBackend.get();
    }

    @Before
    public void noAd() {
        // Each test begins from the same state: no ad list and no user. likeLoggedOutAsksToLogIn
        // and shareToWeChat run without logging in, while the other two log in themselves.
        GlideEngine.createGlideEngine().clearAdList();
        GJUser.getCurrentUser().logout();
    }

    @Test
    public void likeThenUnlike() throws Exception {
        AppDriver.login("13700000101");
        Activity details = open("5", "城市的雨");
        FragmentVideoBindingImpl binding = binding(details);
        // The count before liking is read from the button text, so every later check is relative:
        // with 12 shown, the like must show 13 and the unlike 12 again.
        int before = Integer.parseInt(binding.likeButton.getText().toString());

        binding.favoriteButton.performClick();
        // The test waits for the label to reach before + 1 rather than checking at once. Only
        // after the screen has changed does it ask the backend.
        AppDriver.waitFor("the like", () -> String.valueOf(before + 1).equals(binding.likeButton.getText().toString()));
        // Reading the work back shows the like was stored, not only drawn: isLike is the string
        // "1" and likeNum equals the new label.
        ProductionDetailsInfo held = held("5");
        assertEquals("1", held.isLike);
        assertEquals(String.valueOf(before + 1), held.likeNum);

        // A second click on the same button toggles back, and the label must return exactly to
        // before.
        binding.favoriteButton.performClick();
        AppDriver.waitFor("the unlike", () -> String.valueOf(before).equals(binding.likeButton.getText().toString()));
        assertEquals("0", held("5").isLike);
    }

    @Test
    public void likeLoggedOutAsksToLogIn() throws Exception {
        // No user is logged in here, so the later like meets the logged-out branch.
        HomeActivity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // the feed's row, not the play bar's title (the bar may already play it)
        AppDriver.waitFor("the feed", () -> findText(home.findViewById(R.id.view_pager), "春江夜曲") != null);
        click(feedRow(home, "春江夜曲"), "春江夜曲");
        Activity details = AppDriver.next(home);
        AppDriver.waitFor("the details", () -> AppDriver.shows(details, "民族管弦乐小品"));

        binding(details).favoriteButton.performClick();
        // getLatestDialog can be null, or an older dialog, so the wait checks that one is showing
        // and that it carries the log-in prompt.
        AppDriver.waitFor("the log-in dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "当前操作需要先登录") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), "去登录");
        // Choosing to log in must start LoginActivity from the details screen and also finish that
        // screen.
        assertEquals(LoginActivity.class.getName(), AppDriver.nextIntent(details).getComponent().getClassName());
        assertTrue(details.isFinishing());
    }

    @Test
    public void commentThroughTheFloatingEditor() throws Exception {
        AppDriver.login("13700000102");
        Activity details = open("6", "百花深处（MV）");
        // The comment hint opens a separate FloatEditorActivity, not an inline field.
        click(details, "献上你的一条热评吧~~");
        Activity editor = AppDriver.next(details);
        assertTrue(editor instanceof FloatEditorActivity);

        // an empty comment is refused by the editor's rule
        editor.findViewById(R.id.confirm).performClick();
        assertEquals("请至少输入1个字", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.multiEditText)).setText("画面真美");
        // With text entered, confirm closes the editor. The comment is then expected on the
        // details screen, not in the editor.
        editor.findViewById(R.id.confirm).performClick();
        assertTrue(editor.isFinishing());
        AppDriver.waitFor("the new comment", () -> AppDriver.shows(details, "画面真美"));

        // only the work's author may reply: a listener's click on a comment opens no editor
        click(details, "画面真美");
        // Null means the click on the listener's own comment started no activity at all.
        assertNull(AppDriver.nextIntent(details));
    }

    @Test
    public void shareToWeChat() throws Exception {
        // This test never logs in, so the share and its count are checked for a logged-out
        // session.
        WeChatApp.install();
        Activity details = open("1", "春江夜曲");
        FragmentVideoBindingImpl binding = binding(details);
        // The forward count is kept as text and parsed only to build the expected value: "7"
        // before means "8" after a success.
        String before = binding.forwardText.getText().toString();

        // WeChat answers a first share with an error: nothing is counted, and that share stops listening
        binding.forwardText.performClick();
        // The idle calls let the click's work finish before WeChat answers, and let the answer's
        // handling finish before the backend is read.
        AppDriver.idle();
        WeChatApp.answer(details, -1, null);
        AppDriver.idle();
        assertEquals(before, held("1").forwardNum);

        // WeChat answers through the app's callback page: shared, and counted once
        binding.forwardText.performClick();
        AppDriver.idle();
        WeChatApp.answer(details, 0, null);
        // after is built from the first reading, which the failed share left unchanged, so one
        // success must add exactly one.
        String after = String.valueOf(Integer.parseInt(before) + 1);
        AppDriver.waitFor("the counted share", () -> after.equals(binding.forwardText.getText().toString()));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(after, held("1").forwardNum);
    }

    /**
     * Returns only once the title is on screen, so callers can read the binding and its labels
     * straight away.
     */
    private static Activity open(String id, String title) throws Exception {
        // as the feed, search and banners open a work
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductionsDetailsActivity.class);
        intent.putExtra("param_id", id);
        Activity details = AppDriver.start(intent);
        AppDriver.waitFor("the details of " + title, () -> AppDriver.shows(details, title));
        return details;
    }

    /** The work as the backend now holds it for the current user. */
    private static ProductionDetailsInfo held(String id) throws Exception {
        // blockingFirst waits for the repository's single answer. The body is read once as a
        // string and parsed into ProductionDetailsInfo.
        GJResponse answer = Injection.provideDemoRepository().get(new ProductionDetailRq(id)).blockingFirst();
        return JsonResponse.getResponse(answer.responseBody.string(), answer.isShowToas).getBean(ProductionDetailsInfo.class, false);
    }

}
