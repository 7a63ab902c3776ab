/*
 * Holds the views and nested binding of a search screen, namely a clearable edit text and an
 * included refresh list layout, plus a bindable SearchVM; subclasses supply the rebinding logic.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.model.SearchVM;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText searchEditText;

    @NonNull
    public final LayoutRefreshListViewBinding refreshListLayout;

    @Bindable
    public SearchVM viewModel;

    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText searchEditText, LayoutRefreshListViewBinding refreshListLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.refreshListLayout = refreshListLayout;
        // The included list binding is marked as contained by this binding right after the field
        // is assigned, before any subclass constructor code runs.
        setContainedBinding(this.refreshListLayout);
    }
}
