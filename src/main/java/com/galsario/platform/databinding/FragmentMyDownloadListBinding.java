/*
 * Abstract binding for a layout with an included refresh list and a bindable MyDownloadListVM; the
 * subclass supplies the list binding and feeds it the view model's page data.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.download.model.MyDownloadListVM;

public abstract class FragmentMyDownloadListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutRefreshListViewBinding refreshListBinding;
    @Bindable
    public MyDownloadListVM mViewModel;

    public FragmentMyDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutRefreshListViewBinding refreshListBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshListBinding = refreshListBinding;
        // Marks the list binding as contained so it rebinds and follows the lifecycle along with
        // this parent.
        setContainedBinding(this.refreshListBinding);
    }
}
