/*
 * Declares the views and the bindable UploadVM for the about-me identity layout: a RecyclerView,
 * an XUIRelativeLayout and a RelativeLayout. The constructor stores the three views it is handed
 * and passes the local observable count to ViewDataBinding. FragmentAboutMeIdentityBindingImpl
 * fills in the binding logic.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.ui.upload.model.UploadVM;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public abstract class FragmentAboutMeIdentityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XUIRelativeLayout xuiLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @Bindable
  public UploadVM viewModel;

  public FragmentAboutMeIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, XUIRelativeLayout xuiLayout,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.xuiLayout = xuiLayout;
    this.relativeLayout = relativeLayout;
  }
}
