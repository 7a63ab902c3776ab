/*
 * Declares the music download list binding, holding the binding of an included list-edit layout
 * and a @Bindable MusicListVM variable.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.download.model.MusicListVM;

public abstract class FragmentMusicDownloadListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutRefreshListEditViewBinding listEditBinding;
    @Bindable
    public MusicListVM viewModel;

    public FragmentMusicDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutRefreshListEditViewBinding listEditBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listEditBinding = listEditBinding;
        // setContainedBinding ties the included binding to this one, so rebind requests from the
        // included binding are routed through this binding.
        setContainedBinding(this.listEditBinding);
    }
}
