/*
 * Checks what the details screen shows and plays for three kinds of work, under Robolectric with
 * the test backend. Setup logs out, clears ads, and binds a MusicPlayerService built in the test.
 * It also gives every media source a fixed length, so PlayManager can report a playing track. The
 * paywall test changes account state through the app's own requests: topUp recharges and has the
 * backend mark the order paid, and balance reads the user's ai field. Both go through call, which
 * blocks on the repository and parses the JSON answer.
 */
package com.galsario.platform.jobs.production;

import static com.galsario.platform.jobs.HomeScreens.binding;
import static com.galsario.platform.jobs.HomeScreens.click;
import static com.galsario.platform.jobs.HomeScreens.feedRow;
import static com.galsario.platform.jobs.HomeScreens.find;
import static com.galsario.platform.jobs.HomeScreens.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.galsario.platform.request.userController.UserInfoRq;
import com.galsario.platform.request.userWalletController.UserRechargeRq;
import com.galsario.platform.ui.common.ProductionsDetailsActivity;
import com.galsario.platform.ui.home.HomeActivity;
import com.galsario.platform.utils.GlideEngine;
import com.zliapp.musicplayer.MusicPlayerService;
import com.zliapp.musicplayer.PlayManager;
import com.zliapp.musicplayer.entity.Music;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * J5: a production opened from the feed plays (music in the shared player, an article's HTML in
 * the web view); a work with aiNum > 0 stays behind the paywall until paid from the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductionViewTest {

    @BeforeClass
    public static void backend() {
        TestBackend.get();
    }

    @Before
    public void loggedOutWithMusicService() {
        GlideEngine.createGlideEngine().clearAdList();
        GJUser.getCurrentUser().logout();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not start bound services itself, so the service is created here and its
        // binder registered for that component. Without this, the app's bind to MusicPlayerService
        // would get no connection.
        MusicPlayerService service = Robolectric.setupService(MusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicPlayerService.class), service.onBind(null));
        // Every media source reports a 120 000 ms duration with no preparation delay, so
        // ShadowMediaPlayer can prepare and play whatever track URL the app supplies.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120_000, 0));
    }

    @Test
    public void musicFromTheFeedPlaysInDetails() throws Exception {
        AppDriver.login("13700000103");
        HomeActivity home = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // the feed's row, not the play bar's title (the bar may already play it)
        AppDriver.waitFor("the feed", () -> findText(home.findViewById(R.id.view_pager), "春江夜曲") != null);
        click(feedRow(home, "春江夜曲"), "春江夜曲");
        Activity details = AppDriver.next(home);
        assertTrue(details instanceof ProductionsDetailsActivity);
        AppDriver.waitFor("the details", () -> AppDriver.shows(details, "作词:林一") && AppDriver.shows(details, "民族管弦乐小品"));
        // the work's own one-track queue (with its lyricist), not Home's background playlist
        AppDriver.waitFor("the track", () -> PlayManager.isPlaying() && "林一".equals(PlayManager.getPlayingMusic().getLyricist()));
        assertTrue(AppDriver.shows(details, "林一"));
        assertTrue(AppDriver.shows(details, "乐府"));

        // a like changes the detail; the song plays on instead of starting again
        Music playing = PlayManager.getPlayingMusic();
        TextView likes = binding(details).likeButton;
        // liked is one more than the shown count: a label of 3 gives "4".
        String liked = String.valueOf(Integer.parseInt(likes.getText().toString()) + 1);
        binding(details).favoriteButton.performClick();
        AppDriver.waitFor("the like", () -> liked.equals(likes.getText().toString()));
        assertSame(playing, PlayManager.getPlayingMusic());
        assertTrue(PlayManager.isPlaying());
    }

    @Test
    public void articleShowsItsHtml() throws Exception {
        // Work 4 is an article and the test stays logged out, so the checks target the web view,
        // not the player.
        Activity details = open("4");
        AppDriver.waitFor("the article", () -> AppDriver.shows(details, "谈古筝的指法"));
        WebView web = find(details.getWindow().getDecorView(), WebView.class);
        assertEquals(View.VISIBLE, web.getVisibility());
        // The shadow records loadDataWithBaseURL calls, so this proves the HTML was fed as data
        // rather than loaded from a URL. Only a fragment of the body is matched.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("托、抹、勾、打"));
    }

    @Test
    public void paywallStaysClosedUntilPaidFromTheBalance() throws Exception {
        AppDriver.login("13700000100");
        Activity details = open("2");
        // The paywall text carries a cost of 10.0, and it must disappear only after payment.
        String price = "当查看前内容消耗10.0爱宝呦~";
        AppDriver.waitFor("the paywall", () -> AppDriver.shows(details, price));

        // no balance: the backend refuses and the work stays closed
        click(details, "查看");
        AppDriver.waitFor("the refusal", () -> "爱宝余额不足，请先充值".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppDriver.shows(details, price));

        // Recharging 6 yields a balance of 60. Opening the work then costs 10, leaving 50. Both
        // balances are read from the backend, not from the screen.
        topUp("13700000100", "6");
        assertEquals("60", balance());
        click(details, "查看");
        AppDriver.waitFor("the opened work", () -> !AppDriver.shows(details, price));
        assertEquals("50", balance());
        // The activity's isPlaybackActive flag is read directly as proof that the paid work
        // started.
        assertTrue(((ProductionsDetailsActivity) details).isPlaybackActive);
    }

    /**
     * Unlike the open in ProductionActionsTest, this one returns without waiting, so each caller
     * waits for the text it needs.
     */
    private static Activity open(String id) throws Exception {
        // as the feed, search and banners open a work
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductionsDetailsActivity.class);
        intent.putExtra("param_id", id);
        return AppDriver.start(intent);
    }

    /** Recharges through the app's request, paid as the payment callback would mark it. */
    private static void topUp(String mobile, String money) throws Exception {
        // The recharge answer's data is a URL-encoded order string. After decoding, out_trade_no
        // is extracted and handed to markPaid, which must return true. If no match is found, the
        // raw order becomes the failure message.
        String order = call(new UserRechargeRq(1, money), true).getData();
        Matcher m = Pattern.compile("out_trade_no\":\"(\\w+)").matcher(URLDecoder.decode(order, StandardCharsets.UTF_8));
        assertTrue(order, m.find());
        assertTrue(TestBackend.get().markPaid(m.group(1)));
    }

    private static String balance() throws Exception {
        return call(new UserInfoRq(), false).getBean(User.class, false).ai;
    }

    private static JsonResponse call(BasicsRequest rq, boolean post) throws Exception {
        GJRepository repository = Injection.provideDemoRepository();
        // post selects POST or GET on the same repository, and blockingFirst waits for the single
        // answer.
        GJResponse answer = (post ? repository.post(rq) : repository.get(rq)).blockingFirst();
        return JsonResponse.getResponse(answer.responseBody.string(), answer.isShowToas);
    }

}
