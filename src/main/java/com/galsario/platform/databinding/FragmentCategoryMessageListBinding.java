/*
 * Holds the binding of an included refresh-list layout and a bindable CategoryMessageListVM field.
 * The included binding is set once in the constructor and registered as contained, and a subclass
 * reads the view model field during its binding pass.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.common.model.CategoryMessageListVM;

public abstract class FragmentCategoryMessageListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutRefreshListViewBinding refreshListView;
    @Bindable
    public CategoryMessageListVM mViewModel;

    public FragmentCategoryMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutRefreshListViewBinding refreshListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshListView = refreshListView;
        setContainedBinding(this.refreshListView);
    }
}
