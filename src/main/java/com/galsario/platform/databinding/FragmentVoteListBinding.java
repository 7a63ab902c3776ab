/*
 * Declares the vote-list screen's binding: the stateful layout, the empty-state scroll view, the
 * recycler view and the bindable VoteListVM. A subclass fills them from the mapped views and
 * performs the binding.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVoteListBinding extends ViewDataBinding {
    @NonNull
    public final com.galsario.platform.base.view.StatefulLayout statefulLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Set through the subclass's setViewModel and read at the start of each binding pass.
     */
    @Bindable
    public com.galsario.platform.ui.vote.model.VoteListVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots that the subclass registers and handles
     * in onFieldChange.
     */
    public FragmentVoteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galsario.platform.base.view.StatefulLayout statefulLayout
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statefulLayout = statefulLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }
}
