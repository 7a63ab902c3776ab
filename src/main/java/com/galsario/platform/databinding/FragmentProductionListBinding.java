/*
 * Holds the production list views that callers reach directly — a tag recycler, a stateful
 * wrapper, a scroll view, a list recycler and a marquee text — together with the bindable
 * viewModel. The subclass supplies these views from its mapped view array and performs the
 * binding.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.base.view.StatefulLayout;
import com.galsario.platform.ui.home.model.ProductionListModel;
import com.xuexiang.xui.widget.textview.MarqueeTextView;

public abstract class FragmentProductionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView flexboxRecycler;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final MarqueeTextView marqueeText;

  /**
   * The subclass's setViewModel stores this field and also flags a rebind; assigning the field
   * directly changes no views until something else triggers a pass.
   */
  @Bindable
  public ProductionListModel viewModel;

  public FragmentProductionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView flexboxRecycler, StatefulLayout statefulLayout, NestedScrollView scrollView,
      RecyclerView listRecycler, LinearLayout singleSelect, MarqueeTextView marqueeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxRecycler = flexboxRecycler;
    this.statefulLayout = statefulLayout;
    this.scrollView = scrollView;
    this.listRecycler = listRecycler;
    this.marqueeText = marqueeText;
  }
}
