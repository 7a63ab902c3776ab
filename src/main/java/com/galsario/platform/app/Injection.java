/*
 * Wires the repository used by AppViewModelFactory. Retrofit creates a BasicsService client,
 * HttpDataSourceImpl wraps it, and GJRepository combines that with the local data source, each
 * piece obtained through its own getInstance call.
 */
package com.galsario.platform.app;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.source.RetrofitClient;
import com.galsario.platform.data.source.http.HttpDataSourceImpl;
import com.galsario.platform.data.source.http.service.BasicsService;
import com.galsario.platform.data.source.local.LocalDataSourceImpl;

/**
 * 说明：提供注入的对象
 */
public class Injection {

    public static GJRepository provideDemoRepository() {
        return GJRepository.getInstance(HttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(BasicsService.class)), LocalDataSourceImpl.getInstance());
    }
}
