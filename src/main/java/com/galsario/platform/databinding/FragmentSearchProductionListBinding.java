/*
 * Holds a production download list screen's editable refresh list and editable toolbar, both
 * included layouts, along with a bindable DownloadProductionVM. Subclasses push the view model
 * into them.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.download.model.DownloadProductionVM;

public abstract class FragmentSearchProductionListBinding extends ViewDataBinding {

    @NonNull
    public final LayoutRefreshListEditViewBinding refreshListEditLayout;

    @NonNull
    public final LayoutToolbarEditBinding toolbarEditLayout;

    @Bindable
    public DownloadProductionVM viewModel;

    /**
     * The refresh list argument comes first and the toolbar second. Each is registered as
     * contained as soon as its field is assigned.
     */
    public FragmentSearchProductionListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutRefreshListEditViewBinding refreshListEditLayout, LayoutToolbarEditBinding toolbarEditLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshListEditLayout = refreshListEditLayout;
        setContainedBinding(this.refreshListEditLayout);
        this.toolbarEditLayout = toolbarEditLayout;
        setContainedBinding(this.toolbarEditLayout);
    }
}
