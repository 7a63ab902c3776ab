package com.galsario.platform;

import com.android.pay.wechat.WeChatLogin;
import com.galsario.backend.Backend;
import com.galsario.platform.data.source.RetrofitClient;

/**
 * One backend stand-in for the whole test run: RetrofitClient keeps the first base URL it is built
 * with, so every test that talks to the backend goes through this one server.
 */
public final class TestBackend {

    private static Backend backend;

    private TestBackend() {
    }

    /**
     * Synchronized so that two first calls cannot start two servers and set the properties twice.
     */
    public static synchronized Backend get() {
        if (backend == null) {
            // Port 0 lets the system pick a free port.
            backend = Backend.start(0);
            // Set only when the server starts, which is before any client reads them.
            System.setProperty(RetrofitClient.BASE_URL_PROPERTY, backend.baseUrl());
            System.setProperty(WeChatLogin.API_URL_PROPERTY, backend.baseUrl());
        }
        return backend;
    }
}
