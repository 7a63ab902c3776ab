/*
 * Drives two creator flows end to end through real activities under Robolectric, with a shared
 * test backend answering HTTP and SMS requests. The first test walks the UI from the home tab bar
 * through the intro, identity choice and personal-data form, checking each validation toast before
 * supplying valid input. The second test registers the creator directly with requests, then
 * exercises the upload page's file, text and author checks. Both tests check the backend's
 * resulting state with a VerifyUserInfoRq call. The tests need a logged-out user and a cleared
 * Glide ad list before each run, and the upload URL property set once before any test.
 */
package com.galsario.platform.jobs.upload;

import static com.galsario.platform.jobs.Screens.call;
import static com.galsario.platform.jobs.Screens.click;
import static com.galsario.platform.jobs.Screens.find;
import static com.galsario.platform.jobs.Screens.open;
import static com.galsario.platform.jobs.Screens.search;
import static com.galsario.platform.jobs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galsario.platform.AppDriver;
import com.galsario.platform.R;
import com.galsario.platform.TestBackend;
import com.galsario.platform.app.Injection;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.http.BasicsRequest;
import com.galsario.platform.data.http.GJResponse;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.common.MobileCodeRq;
import com.galsario.platform.request.userController.AddVerifyUserInfoRq;
import com.galsario.platform.request.userController.VerifyUserInfoRq;
import com.galsario.platform.ui.home.HomeActivity;
import com.galsario.platform.ui.upload.pages.UploadFragment;
import com.galsario.platform.utils.GlideEngine;
import com.jpeng.jptabbar.JPTabBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.function.Predicate;

import me.goldze.mvvmhabit.base.ContainerActivity;

/**
 * The creator jobs: becoming a creator through the identity gathering (J17) and uploading a
 * production through the Qiniu stand-in (J18).
 */
@RunWith(RobolectricTestRunner.class)
public class UploadJobsTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test, so every upload in the class is sent to the test backend's
        // qiniu/upload path.
        System.setProperty("qiniu.upload.url", TestBackend.get().baseUrl() + "qiniu/upload");
    }

    @Before
    public void loggedOut() {
        // Resets the login and the Glide engine's ad list so that neither carries over from an
        // earlier test.
        GJUser.getCurrentUser().logout();
        GlideEngine.createGlideEngine().clearAdList();
    }

    /** J17: the middle tab → intro → identity → personal data with an SMS code → the upload screen. */
    @Test
    public void becomeCreator() throws Exception {
        // The same number is entered on the form later and its SMS code is read back from the
        // backend, so it must match the logged-in user.
        AppDriver.login("13700000420");
        HomeActivity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        ((JPTabBar) home.findViewById(R.id.tabbar)).getMiddleView().performClick();
        // Clicking the middle tab starts the next screen asynchronously, so the test polls until
        // home has a pending intent.
        AppDriver.waitFor("the intro", () -> AppDriver.peekIntent(home) != null);
        Activity start = AppDriver.next(home);
        click(text(start, "开始"));
        Activity identity = AppDriver.next(start);
        // Moving on finishes the intro, so it does not stay on the back stack.
        assertTrue(start.isFinishing());
        click(text(identity, "下一步"));
        // Pressing next before any identity is picked is rejected with a toast, before the
        // identity list has even loaded.
        assertEquals("未选择身份", ShadowToast.getTextOfLatestToast());
        AppDriver.waitFor("the identities", () -> AppDriver.shows(identity, "国乐"));
        // The identity is picked by clicking the RadiusImageView in the same parent as the label,
        // not by clicking the label itself.
        click(find((View) text(identity, "新秀").getParent(), v -> v instanceof RadiusImageView));
        click(text(identity, "下一步"));
        Activity gather = AppDriver.next(identity);

        ((TextView) find(gather, v -> hint(v, "请输入姓名"))).setText("孙八");
        click(find(gather, v -> hint(v, "请选择生日")));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirms the birthday picker with its default date. The button is searched in the
        // dialog's own decor view because the dialog is not part of the activity's view tree.
        click(find(picker.getWindow().getDecorView(), v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())));
        ((TextView) find(gather, v -> hint(v, "请输入手机号"))).setText("1370000042");
        click(text(gather, "获取验证码"));
        // Ten digits are rejected before any code is requested.
        assertEquals("号码输入错误", ShadowToast.getTextOfLatestToast());
        ((TextView) find(gather, v -> hint(v, "请输入手机号"))).setText("13700000420");
        click(text(gather, "获取验证码"));
        // Waits until the backend has recorded a code and the send button no longer shows its
        // label, so the code read next is the one just sent.
        AppDriver.waitFor("the code", () -> TestBackend.get().lastSmsCode("13700000420") != null
                && !AppDriver.shows(gather, "获取验证码"));
        ((TextView) find(gather, v -> hint(v, "请输入验证码"))).setText(TestBackend.get().lastSmsCode("13700000420"));
        click(baseButton(gather));
        // Submitting with the agreement box unchecked is refused even when every field is valid.
        assertEquals("请先勾选“同意《用户协议》《隐私政策》”", ShadowToast.getTextOfLatestToast());
        ((CheckBox) find(gather, v -> v instanceof CheckBox)).setChecked(true);
        click(baseButton(gather));

        AppDriver.waitFor("the upload screen", () -> AppDriver.peekIntent(gather) != null);
        Activity upload = AppDriver.next(gather);
        assertTrue(gather.isFinishing());
        AppDriver.waitFor("the upload form", () -> AppDriver.shows(upload, "作品类型"));
        // The backend now reports isUploadData as 1 for the logged-in user.
        assertTrue(call(new VerifyUserInfoRq()).getData().contains("\"isUploadData\":1"));
    }

    /** J18: an audio file, title, detail and authors → Qiniu stand-in → submitted for review. */
    @Test
    public void uploadAudio() throws Exception {
        AppDriver.login("13700000421");
        // A code has to be requested first, so that lastSmsCode has a value for the verify
        // request.
        call(new MobileCodeRq("13700000421", "verify"));
        AddVerifyUserInfoRq verify = new AddVerifyUserInfoRq();
        verify.userName = "周九";
        verify.mobile = "13700000421";
        verify.code = TestBackend.get().lastSmsCode("13700000421");
        verify.categoryId = "2";
        verify.sex = "1";
        verify.birthday = "1990-01-01";
        // Registers the creator through requests instead of the UI, so this test starts straight
        // at the upload page.
        call(verify);

        // Opens UploadFragment by its class name in a container activity, with no arguments.
        Activity upload = open(UploadFragment.class.getCanonicalName(), null);
        // The service phone only appears once the page has loaded its data, so the test waits for
        // it before clicking.
        AppDriver.waitFor("the service phone", () -> AppDriver.shows(upload, "400-000-0000"));
        click(baseButton(upload));
        assertEquals("未选择文件", ShadowToast.getTextOfLatestToast());

        // the media type goes to video and back to audio, whose file comes from the system chooser
        click(text(upload, "视频"));
        click(text(upload, "音频"));
        click(find(upload, v -> hint(v, "个人介绍")));
        // In audio mode the introduction field launches the system chooser, not a text input.
        Intent chooser = AppDriver.nextIntent(upload);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // a file that its provider keeps in the cloud (no local file) is not chosen
        Robolectric.setupContentProvider(CloudProvider.class, "com.example.cloud");
        Fragment page = ((FragmentActivity) upload).getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The chooser's result is handed straight to the fragment under request code 233, so no
        // real picker is involved.
        page.onActivityResult(233, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.example.cloud/audio/7")));
        click(baseButton(upload));
        // The cloud URI gives no file, so submitting still reports that no file is chosen.
        assertEquals("未选择文件", ShadowToast.getTextOfLatestToast());
        File song = new File(RuntimeEnvironment.getApplication().getCacheDir(), "my-song.wav");
        // Writes a 12-byte file that starts with the RIFF and WAVE markers, with a zero size
        // field.
        Files.write(song.toPath(), new byte[]{'R', 'I', 'F', 'F', 0, 0, 0, 0, 'W', 'A', 'V', 'E'});
        page.onActivityResult(233, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(song)));
        // Idles the main looper so the result handling can finish and show the file name.
        AppDriver.idle();
        assertTrue(AppDriver.shows(upload, "my-song.wav"));

        ((TextView) find(upload, v -> hint(v, "请输入作品标题"))).setText("我的歌");
        ((TextView) find(upload, v -> hint(v, "请输入作品简介"))).setText("一首练习曲");
        click(baseButton(upload));
        // Title and introduction alone are not enough; the lyricist and composer are checked next.
        assertEquals("作词人或作曲人未填写", ShadowToast.getTextOfLatestToast());
        ((TextView) find(upload, v -> hint(v, "作词"))).setText("周九");
        ((TextView) find(upload, v -> hint(v, "作曲"))).setText("周九");
        click(baseButton(upload));

        AppDriver.waitFor("the status screen", () -> AppDriver.peekIntent(upload) != null);
        Activity status = AppDriver.next(upload);
        // Submitting opens the status screen and finishes the upload page.
        assertTrue(upload.isFinishing());
        AppDriver.waitFor("the status", () -> AppDriver.shows(status, "作品提交成功\n我们会在1-3个工作日内进行审核"));
        // After submission the backend reports isVerifyFile as 0 for this user.
        assertTrue(call(new VerifyUserInfoRq()).getData().contains("\"isVerifyFile\":0"));
    }

    // ---- helpers ----

    private static boolean hint(View v, String hint) {
        // String.valueOf turns a missing hint into "null", so views without a hint never match and
        // never throw.
        return v instanceof TextView && hint.contentEquals(String.valueOf(((TextView) v).getHint()));
    }

    /** The page's main button (layout_base_button). */
    private static View baseButton(Activity activity) {
        // Relies on the base button being the ShadowTextView that find returns for the page.
        return find(activity, v -> v instanceof com.xuexiang.xui.widget.shadow.ShadowTextView);
    }


    /** A documents provider that has the picked audio only in the cloud: it opens no file. */
    public static class CloudProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * No queries are answered, so no metadata can be read for the URI either.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return "audio/wav"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every attempt to open the picked URI fails, which is how the upload page sees a file
            // that is not stored locally.
            throw new FileNotFoundException(uri + " is in the cloud");
        }
    }
}
