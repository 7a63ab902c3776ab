/*
 * Base activity that gets its view model from AppViewModelFactory and makes its StatusBarUtils
 * calls before the mvvmhabit BaseActivity's own onCreate runs.
 */
package com.galsario.platform.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.galsario.platform.app.AppViewModelFactory;
import com.xuexiang.xui.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 重写{@link #createViewModel(FragmentActivity, Class)}，通过{@link AppViewModelFactory}创建ViewModel
 */
public abstract class ZLBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity<V, VM> {

    /**
     * 使用AppViewModelFactory创建ViewModel
     */
    @Override
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // The activity argument is not used, and the provider is scoped to this activity, so
        // repeated calls for the same class return the same instance.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(cls);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both StatusBarUtils calls run before any work in super.onCreate. The call to b is
        // skipped when isTranslucent is overridden to return false.
        if (isTranslucent()) {
            StatusBarUtils.b(this, 0);
        }
        StatusBarUtils.a(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * 是否透明，true，则状态栏透明
     */
    public boolean isTranslucent() {
        return true;
    }

    /**
     * 获取上下文
     */
    public Activity getContext() {
        return this;
    }

}
