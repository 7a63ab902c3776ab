/*
 * Feeds canned response bodies through a JsonHandleSubscriber and records which callback runs,
 * what toast appears and which RxBus events are posted. Each body is wrapped in a GJResponse with
 * two flags. From the cases here, the first flag allows a toast on success and the second allows
 * the message toast on an error. The main looper is idled after each delivery, so work queued on
 * it has run before the assertions.
 */
package com.galsario.platform.data.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galsario.platform.data.entity.NeedLogin;
import com.galsario.platform.data.entity.TimeOutEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * JsonHandleSubscriber's branches: success, defined error, login needed, expired token, network error.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonHandleSubscriberTest {

    /**
     * An ordered log of callbacks, one entry per call, in the form "succeed <data>" or "error
     * <code>".
     */
    private final List<String> calls = new ArrayList<>();

    private final JsonHandleSubscriber subscriber = new JsonHandleSubscriber() {
        @Override
        public void onSucceed(JsonResponse response) {
            calls.add("succeed " + response.getData());
        }

        @Override
        public void onDefinedError(int code) {
            calls.add("error " + code);
        }
    };

    @Before
    public void setUp() {
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
    }

    /**
     * Observable.just emits at once on the test thread; the idle that follows runs anything the
     * subscriber queued on the main looper, such as toasts.
     */
    private void deliver(String body, boolean[] showMsg) {
        Observable.just(new GJResponse(ResponseBody.create(MediaType.parse("application/json"), body), showMsg))
                .subscribe(subscriber);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void successGoesToOnSucceedAndToastsOnlyWhenTheSuccessFlagIsSet() {
        // The success flag is false here, so onSucceed receives data "x" and no toast is shown.
        deliver("{\"code\":200,\"msg\":\"done\",\"data\":\"x\"}", new boolean[]{false, true});
        assertEquals(List.of("succeed x"), calls);
        assertNull(ShadowToast.getTextOfLatestToast());

        // With the flags swapped, the message "done" is toasted.
        deliver("{\"code\":200,\"msg\":\"done\",\"data\":\"y\"}", new boolean[]{true, false});
        assertEquals("done", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void definedErrorGoesToOnDefinedErrorWithItsMessage() {
        // Code 500 with the error flag set goes to onDefinedError(500) and toasts the server's
        // message.
        deliver("{\"code\":500,\"msg\":\"手机号格式不正确\",\"data\":null}", new boolean[]{false, true});
        assertEquals(List.of("error 500"), calls);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void code403PostsNeedLoginAnd401PostsTimeOut() {
        // The observers are attached before any delivery so they record the events that each
        // response posts.
        TestObserver<NeedLogin> needLogin = RxBus.getDefault().toObservable(NeedLogin.class).test();
        TestObserver<TimeOutEntity> timeOut = RxBus.getDefault().toObservable(TimeOutEntity.class).test();

        deliver("{\"code\":403,\"msg\":\"请先登录\"}", new boolean[]{false, true});
        needLogin.assertValueCount(1);
        timeOut.assertNoValues();

        // Code 401 posts one TimeOutEntity and leaves the NeedLogin count at one; both codes still
        // reach onDefinedError, as the log asserted below shows.
        deliver("{\"code\":401,\"msg\":\"登录已失效\"}", new boolean[]{false, true});
        needLogin.assertValueCount(1);
        timeOut.assertValueCount(1);
        assertEquals(List.of("error 403", "error 401"), calls);
        // Disposing detaches the observers from the shared RxBus so they do not outlive this test.
        needLogin.dispose();
        timeOut.dispose();
    }

    @Test
    public void networkErrorToastsAndCallsNeitherBranch() {
        // An error in place of any response runs neither callback and shows the fixed
        // network-failure toast.
        Observable.<GJResponse>error(new IOException("unreachable")).subscribe(subscriber);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), calls);
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
