/*
 * Fragment base on top of LazyLoadFragment that builds its view model with AppViewModelFactory.
 */
package com.galsario.platform.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.galsario.platform.app.AppViewModelFactory;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 重写{@link #createViewModel(Fragment, Class)}方法，通过AppViewModelFactory创建ViewModel
 */

public abstract class ZLFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends LazyLoadFragment<V, VM> {

    @Override
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // The provider is scoped to this fragment, not to its host activity, so the instance is
        // not shared. getActivity() must be non-null, so this works only while the fragment is
        // attached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(cls);
    }

}
