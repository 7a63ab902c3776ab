/*
 * Holds a music list screen's two included layouts, an editable refresh list and an editable
 * toolbar, plus a bindable MusicListVM. Subclasses decide how the view model reaches the includes.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.download.model.MusicListVM;

public abstract class FragmentSearchMusicListBinding extends ViewDataBinding {

    @NonNull
    public final LayoutRefreshListEditViewBinding refreshListEditLayout;

    @NonNull
    public final LayoutToolbarEditBinding toolbarEditLayout;

    @Bindable
    public MusicListVM viewModel;

    /**
     * Each include is marked as contained immediately after its field is set. The argument order
     * here is list first, then toolbar.
     */
    public FragmentSearchMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutRefreshListEditViewBinding refreshListEditLayout, LayoutToolbarEditBinding toolbarEditLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshListEditLayout = refreshListEditLayout;
        setContainedBinding(this.refreshListEditLayout);
        this.toolbarEditLayout = toolbarEditLayout;
        setContainedBinding(this.toolbarEditLayout);
    }
}
