package com.galsario.platform.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.galsario.backend.Backend;
import com.galsario.platform.TestBackend;
import com.galsario.platform.app.Injection;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.entity.User;
import com.galsario.platform.data.http.GJResponse;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.data.source.http.HttpDataSourceImpl;
import com.galsario.platform.request.common.MobileCodeRq;
import com.galsario.platform.request.loginController.UserLoginRq;
import com.galsario.platform.request.userController.UserInfoRq;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The repository from Injection against the backend stand-in: SMS code, login, and the saved
 * user's token sent with the next call.
 */
@RunWith(RobolectricTestRunner.class)
public class GJRepositoryTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = TestBackend.get();
    }

    @Before
    public void setUp() {
        // The application is registered first, and then the cached singletons are dropped, so that
        // Injection builds new ones against this test's Robolectric application.
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
        GJRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
    }

    @After
    public void tearDown() {
        GJUser.getCurrentUser().logout();
    }

    /**
     * Parses the raw body together with the request's message flags; calling string() reads the
     * response body, so each GJResponse can be passed here only once.
     */
    private static JsonResponse read(GJResponse response) throws IOException {
        return JsonResponse.getResponse(response.responseBody.string(), response.isShowToas);
    }

    @Test
    public void logsInBySmsCodeAndSendsTheTokenAfterwards() throws Exception {
        GJRepository repository = Injection.provideDemoRepository();
        String mobile = "13900000077";

        // No user is saved yet, so the call goes out without a token and the backend answers 403.
        assertEquals(403, read(repository.get(new UserInfoRq()).blockingFirst()).getCode());

        assertEquals(200, read(repository.post(new MobileCodeRq(mobile)).blockingFirst()).getCode());
        // The assertion right after subscribe expects onSucceed to have saved the user by the time
        // subscribe returns.
        repository.get(new UserLoginRq(mobile, backend.lastSmsCode(mobile))).subscribe(new JsonHandleSubscriber() {
            @Override
            public void onSucceed(JsonResponse response) {
                try {
                    GJUser.getCurrentUser().saveUserInfo(response.getBean(User.class, false));
                } catch (JSONException e) {
                    throw new AssertionError(e);
                }
            }
        });
        assertNotNull(GJUser.getUser().token);

        JsonResponse info = read(repository.get(new UserInfoRq()).blockingFirst());
        assertEquals(200, info.getCode());
        // The backend resolves the saved token to the user who logged in, so the returned mobile
        // must match the one that requested the code.
        assertEquals(mobile, info.getBean(User.class, false).mobile);
    }
}
