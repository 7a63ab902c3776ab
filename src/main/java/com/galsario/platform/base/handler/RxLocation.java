/*
 * Wraps a one-shot AMap location request in an Observable. The Builder fills an
 * AMapLocationClientOption and a timeout. Each subscription to locate() creates its own
 * AMapLocationClient and emits the first successful fix followed by completion, or turns a
 * non-zero error code into onError. When the subscription ends, the client is stopped and
 * destroyed. A positive timeout also bounds the whole wait through RxJava's timeout operator.
 */
package com.galsario.platform.base.handler;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * 高德定位的 Rx 封装：locate() 定位一次，成功发出 AMapLocation 后结束，失败或超时走 onError
 */
public class RxLocation {

    private final Context context;
    private final AMapLocationClientOption option;
    private final long timeout;

    private RxLocation(Builder builder) {
        context = builder.context;
        option = builder.option;
        timeout = builder.timeout;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public Observable<AMapLocation> locate() {
        // Observable.create is cold: no client exists until someone subscribes, and each
        // subscriber gets its own client.
        Observable<AMapLocation> observable = Observable.create(emitter -> {
            AMapLocationClient client = new AMapLocationClient(context);
            client.setLocationOption(option);
            client.setLocationListener(location -> {
                // A null callback is ignored, which leaves the stream waiting for a later callback
                // or the timeout.
                if (location == null) {
                    return;
                }
                // The code treats error code 0 as success; any other code becomes an Exception
                // whose message is the code followed by the error info.
                if (location.getErrorCode() == 0) {
                    emitter.onNext(location);
                    emitter.onComplete();
                } else {
                    // tryOnError drops a failure that arrives after disposal instead of sending it
                    // to the global RxJava error handler.
                    emitter.tryOnError(new Exception(location.getErrorCode() + ": " + location.getErrorInfo()));
                }
            });
            // Runs on completion, error, timeout or dispose, because each of these disposes the
            // emitter, so the client is released in every case.
            emitter.setCancellable(() -> {
                client.stopLocation();
                client.onDestroy();
            });
            client.startLocation();
        });
        // With timeout 0, the Builder's default, no Rx timeout is added.
        return timeout > 0 ? observable.timeout(timeout, TimeUnit.MILLISECONDS) : observable;
    }

    public static class Builder {
        private final Context context;
        private final AMapLocationClientOption option = new AMapLocationClientOption();
        private long timeout;

        private Builder(Context context) {
            // Only the application context is kept, so the client does not reference an Activity.
            this.context = context.getApplicationContext();
        }

        public Builder mode(AMapLocationClientOption.AMapLocationMode mode) {
            option.setLocationMode(mode);
            return this;
        }

        public Builder onceLocationLatest(boolean onceLocationLatest) {
            option.setOnceLocationLatest(onceLocationLatest);
            return this;
        }

        public Builder needAddress(boolean needAddress) {
            option.setNeedAddress(needAddress);
            return this;
        }

        public Builder mockEnable(boolean mockEnable) {
            option.setMockEnable(mockEnable);
            return this;
        }

        public Builder wifiScan(boolean wifiScan) {
            option.setWifiScan(wifiScan);
            return this;
        }

        /**
         * 超时时间（ms）
         */
        public Builder timeout(long timeout) {
            this.timeout = timeout;
            // The same millisecond value also sets the option's HTTP timeout.
            option.setHttpTimeOut(timeout);
            return this;
        }

        public RxLocation build() {
            return new RxLocation(this);
        }
    }
}
