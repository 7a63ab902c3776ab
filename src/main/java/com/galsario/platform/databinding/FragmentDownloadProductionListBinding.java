/*
 * Declares the views and the bindable DownloadProductionVM for a screen with a back icon and an
 * included refreshable list layout. The constructor stores the back icon and the included binding,
 * then links that binding to this one.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.download.model.DownloadProductionVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class FragmentDownloadProductionListBinding extends ViewDataBinding {
    @NonNull
    public final XUIAlphaImageView backIcon;
    @NonNull
    public final LayoutRefreshListEditViewBinding refreshListEditView;
    @Bindable
    public DownloadProductionVM viewModel;

    public FragmentDownloadProductionListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout appbarLayout
            , XUIAlphaImageView backIcon
            , LayoutRefreshListEditViewBinding refreshListEditView
            , RelativeLayout toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.refreshListEditView = refreshListEditView;
        // Once contained, the included binding forwards its rebind requests through this binding
        // instead of scheduling its own.
        setContainedBinding(this.refreshListEditView);
    }
}
