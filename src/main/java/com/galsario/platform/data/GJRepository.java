/*
 * Gives the app one place to reach data. HTTP calls (get, post and single-file upload) are
 * forwarded unchanged to the HTTP source given at construction. The local-storage methods keep
 * nothing here: saveUser has no effect and getUser returns null. A shared instance is created
 * lazily by getInstance, and destroyInstance clears it so the next call builds a new one.
 */
package com.galsario.platform.data;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.galsario.platform.data.http.BasicsRequest;
import com.galsario.platform.data.http.GJResponse;
import com.galsario.platform.data.source.HttpBasicsSource;
import com.galsario.platform.data.source.LocalDataSource;

import io.reactivex.Observable;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseModel;

import okhttp3.ResponseBody;

/**
 * @描述: 数据管理类
 */
public class GJRepository extends BaseModel implements HttpBasicsSource, LocalDataSource {

    /**
     * The field is volatile so the unlocked null check in getInstance sees an instance that has
     * been fully built by another thread.
     */
    public volatile static GJRepository INSTANCE = null;

    public final HttpBasicsSource mHttpDataSource;
    public final LocalDataSource mLocalDataSource;

    public GJRepository(@NonNull HttpBasicsSource httpDataSource,
                        @NonNull LocalDataSource localDataSource) {
        mHttpDataSource = httpDataSource;
        mLocalDataSource = localDataSource;

    }

    @VisibleForTesting
    public static void destroyInstance() {
        // After this, the next getInstance call builds a new repository from whatever sources that
        // call passes.
        INSTANCE = null;
    }

    /**
     * Double-checked creation: INSTANCE is tested before and inside the class lock, so only the
     * first caller builds it. Later calls ignore their arguments while an instance exists.
     */
    public static GJRepository getInstance(HttpBasicsSource httpDataSource, LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (GJRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GJRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public <T extends BasicsRequest> Observable<GJResponse> get(T request) {
        return mHttpDataSource.get(request);
    }

    @Override
    public <T extends BasicsRequest> Observable<GJResponse> post(T request) {
        return mHttpDataSource.post(request);
    }

    @Override
    public Observable<ResponseBody> upSingleFile(String mark, File file) {
        return mHttpDataSource.upSingleFile(mark, file);
    }

    // ======== 以下是本地存取,没有时可以不写
    @Override
    public void saveUser(Object user) {

    }

    /**
     * Always returns null here, so callers cannot get a user through this path.
     */
    @Override
    public Object getUser() {
        return null;
    }
}
