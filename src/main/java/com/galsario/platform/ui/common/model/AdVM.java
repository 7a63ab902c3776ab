/*
 * Drives an advertisement screen whose ad observable holds the item being shown. Its three exits
 * (skip, ad click and countdown end) each pass HomeActivity.class to ActivityUtils.b and then
 * finish this screen. startCountdown arms a five-second timer and stores its disposable in
 * countdownDisposable. It also registers it with addSubscribe, so the timer is cleared along with
 * the view model. clickAd disposes that timer first, so the countdown cannot fire a second exit
 * after the ad was clicked.
 */
package com.galsario.platform.ui.common.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.library.rxutil2.rxjava.RxJavaUtils;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.AdListInfo;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.home.HomeActivity;
import com.galsario.platform.utils.ADEngine;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AdVM extends ToolbarViewModel<GJRepository> {
    public ObservableField<AdListInfo.DataBean> ad = new ObservableField<>();
    public Disposable countdownDisposable;

    public AdVM(@NonNull Application application, GJRepository model) {
        super(application, model);
    }

    public BindingCommand skipCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.b(HomeActivity.class);
            finish();
        }
    });

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clickAd();
        }
    });

    public final void clickAd() {
        if (countdownDisposable != null) countdownDisposable.dispose();
        // The current ad goes to ADEngine before this screen finishes; ad.get() is null if the
        // screen never set an ad.
        ADEngine.createGlideEngine().setClickAdInfo(ad.get());
        ActivityUtils.b(HomeActivity.class);
        finish();
    }

    public void startCountdown() {
        // 5 * 1000L gives 5000 ms, and the long literal keeps the product in long arithmetic.
        countdownDisposable = RxJavaUtils.delayMilli(5 * 1000L, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                Logger.c("倒计时结束，跳转到首页");
                ActivityUtils.b(HomeActivity.class);
                finish();
            }
        });
        addSubscribe(countdownDisposable);
    }
}
