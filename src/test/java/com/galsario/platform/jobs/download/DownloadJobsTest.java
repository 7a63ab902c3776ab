/*
 * Tests two download journeys against the test backend, using helpers from Screens and a few local
 * ones that find dialogs, buttons and list rows in view trees. The paid-track test first meets the
 * 8 爱宝 paywall with no balance, recharges through a backend order and pays. It then checks the
 * balance, the file written under MusicBox, and that a free track on the 民乐 tab downloads without
 * a paywall, both staying marked when Mine opens the list again. The notes test opens the
 * downloadable productions in a container and checks the HTML that a WebView was given.
 */
package com.galsario.platform.jobs.download;

import static com.galsario.platform.jobs.Screens.call;
import static com.galsario.platform.jobs.Screens.click;
import static com.galsario.platform.jobs.Screens.find;
import static com.galsario.platform.jobs.Screens.fromMine;
import static com.galsario.platform.jobs.Screens.open;
import static com.galsario.platform.jobs.Screens.search;
import static com.galsario.platform.jobs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.AppDriver;
import com.galsario.platform.TestBackend;
import com.galsario.platform.app.Injection;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.http.BasicsRequest;
import com.galsario.platform.data.http.GJResponse;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.userWalletController.GetExtractMoneyRq;
import com.galsario.platform.request.userWalletController.UserRechargeRq;
import com.galsario.platform.ui.download.ProductionDownloadFragment;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xutil.app.PathUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.ContainerActivity;

/**
 * The download jobs: music of the platform library behind its paywall (J14) and the downloadable
 * productions' notes (J15).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void loggedOut() {
        GJUser.getCurrentUser().logout();
    }

    /**
     * J14 (Mine's 下载列表): a paid track asks for 爱宝, is paid on 确认 and downloaded into MusicBox; a
     * free one on the other tab downloads at once, and both stay downloaded.
     */
    @Test
    public void payAndDownloadTrack() throws Exception {
        AppDriver.login("13700000410");
        Activity list = fromMine("下载列表");
        AppDriver.waitFor("the tracks", () -> AppDriver.shows(list, "城市的雨（伴奏）"));
        assertTrue(AppDriver.shows(list, "伴奏") && AppDriver.shows(list, "民乐"));

        // The download button is the row's XUIAlphaImageView: row climbs from the title to the
        // RecyclerView child, and find looks only inside that row.
        click(find(row(text(list, "城市的雨（伴奏）")), v -> v instanceof XUIAlphaImageView));
        AppDriver.waitFor("the paywall", () -> dialog("下载当前作品需要支付8爱宝,请确认支付。") != null);
        click(button(dialog("下载当前作品需要支付8爱宝,请确认支付。"), "确认"));
        // The new user has no 爱宝 yet, so the first confirm must be refused with this toast.
        AppDriver.waitFor("no balance", () -> "爱宝余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));

        // The recharge order comes back URL-encoded in getData, and it is decoded so the regex can
        // read out_trade_no.
        String order = URLDecoder.decode(call(new UserRechargeRq(1, "6")).getData(), StandardCharsets.UTF_8.name());
        Matcher no = Pattern.compile("\"out_trade_no\":\"(\\w+)\"").matcher(order);
        // find() runs first, so group(1) is read only after a match, and the order is then marked
        // paid on the backend.
        assertTrue(no.find() && TestBackend.get().markPaid(no.group(1)));
        click(find(row(text(list, "城市的雨（伴奏）")), v -> v instanceof XUIAlphaImageView));
        AppDriver.waitFor("the paywall again", () -> dialog("下载当前作品需要支付8爱宝,请确认支付。") != null);
        click(button(dialog("下载当前作品需要支付8爱宝,请确认支付。"), "确认"));
        AppDriver.waitFor("the download", () -> downloaded(list, "城市的雨（伴奏）"));

        Matcher ai = Pattern.compile("\"ai\"\\s*:\\s*\"(\\d+)\"").matcher(call(new GetExtractMoneyRq()).getData());
        assertTrue(ai.find());
        // "52" is the balance expected after paying 8 爱宝 for the track, as in 60 from the recharge
        // less 8.
        assertEquals("52", ai.group(1));
        click(text(list, "已下载"));
        String path = PathUtils.d() + "/MusicBox/track2.wav";
        // Tapping 已下载 must show the saved path after a newline, built from PathUtils.d() and the
        // track's file name.
        assertTrue(dialog("作品已下载到\n" + path) != null);
        // The track is a WAV file, and more than 44 bytes (a canonical WAV header's size) means
        // some audio was written.
        assertTrue(new File(path).length() > 44);

        // 民乐's free track downloads at once; opened again from Mine, both tabs still show 已下载
        click(text(list, "民乐"));
        // No paywall is awaited here: the free track must download on the tap itself.
        click(find(row(text(list, "渔舟唱晚")), v -> v instanceof XUIAlphaImageView));
        AppDriver.waitFor("the free download", () -> downloaded(list, "渔舟唱晚"));
        // Opening the list again from Mine checks that the downloaded state comes back with a new
        // screen, not only in the first list's views.
        Activity again = fromMine("下载列表");
        AppDriver.waitFor("both downloads kept", () -> AppDriver.shows(again, "渔舟唱晚") && AppDriver.shows(again, "城市的雨（伴奏）")
                && downloaded(again, "城市的雨（伴奏）") && downloaded(again, "渔舟唱晚"));
    }

    /** J15: home "download" → the downloadable productions → one opens its notes page. */
    @Test
    public void openDownloadNotes() throws Exception {
        Activity list = open(ProductionDownloadFragment.class.getCanonicalName(), null);
        AppDriver.waitFor("the productions", () -> AppDriver.shows(list, "伴奏使用说明"));
        click(text(list, "伴奏使用说明"));
        Activity notes = AppDriver.next(list);
        AppDriver.waitFor("the title", () -> AppDriver.shows(notes, "伴奏使用说明"));
        // The notes arrive as HTML through loadDataWithBaseURL, so the check reads the shadow's
        // last such call, which stays null until the HTML is loaded.
        WebView web = (WebView) find(notes.getWindow().getDecorView(), v -> v instanceof WebView);
        AppDriver.waitFor("the notes", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("伴奏可用于翻唱练习。"));
    }

    // ---- helpers ----

    /** The shown dialog with the text, or null. */
    private static Dialog dialog(String text) {
        // isShowing filters out dialogs shown earlier and since closed, and the text only has to
        // be contained, so a partial message matches.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && search(dialog.getWindow().getDecorView(),
                    v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text)) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Whether the track's row shows 已下载. */
    private static boolean downloaded(Activity list, String track) {
        // contentEquals compares the CharSequence as shown without converting it, and it needs the
        // exact text 已下载 in that row.
        return search(row(text(list, track)), v -> v instanceof TextView && "已下载".contentEquals(((TextView) v).getText())) != null;
    }

    private static View button(Dialog dialog, String text) {
        // The match is exact, unlike dialog's contains, so "确认" does not match a longer label.
        return find(dialog.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The list row holding the view. */
    private static View row(View view) {
        // The view must sit inside a RecyclerView; the view returned is the list's direct child,
        // which is the whole row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

}
