/*
 * Declares the single-vote-list screen's binding as two included layouts, a toolbar and a refresh
 * list, plus the bindable VoteSingleListVM. The subclass passes parts of the view model into each
 * include.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVoteSingleListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutRefreshListViewBinding layoutRefreshListView;
    @NonNull
    public final LayoutToolbar02Binding layoutToolbar02;
    @Bindable
    public com.galsario.platform.ui.vote.model.VoteSingleListVM mViewModel;

    public FragmentVoteSingleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutRefreshListViewBinding layoutRefreshListView
        , LayoutToolbar02Binding layoutToolbar02
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRefreshListView = layoutRefreshListView;
        // Registering the include as contained links it to this binding, so its rebind requests go
        // through this one.
        setContainedBinding(this.layoutRefreshListView);
        this.layoutToolbar02 = layoutToolbar02;
        setContainedBinding(this.layoutToolbar02);
    }
}
