/*
 * Fills the wait-to-pay layout from three plain variables and forwards the button command and a
 * fixed label to an included button binding. Setters set bits in a dirty mask, and executeBindings
 * snapshots and clears it, updates only the views whose bits are set, then runs the included
 * binding. No observables are registered, so changes arrive only through the setters or
 * invalidateAll. Invalidation, pending checks and the lifecycle owner are passed on to the
 * included binding.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galsario.platform.R;
import com.galsario.platform.base.view.DrawableCenterTextView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutWaitPayBindingImpl extends LayoutWaitPayBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The LinearLayout at index 2 holds the included button layout, whose binding fills index 4 of
    // the six collected slots.
    sIncludes.setIncludes(2, 
            new String[] {"layout_base_button"},
            new int[] {4},
            new int[] {R.layout.layout_base_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 5);
  }

  @NonNull
  public final NestedScrollView mboundView0;

  @NonNull
  public final LinearLayout mboundView2;

  @Nullable
  public final LayoutBaseButtonBinding mboundView4;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final DrawableCenterTextView mboundView3;

  public long mDirtyFlags = -1L;

  public LayoutWaitPayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LayoutWaitPayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange always returning false: no observable is ever
    // registered.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[5]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (LayoutBaseButtonBinding) bindings[4];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.mboundView4);
    this.mboundView3 = (DrawableCenterTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
    }
    // The included binding is invalidated too, because its dirty bits are kept apart from this
    // mask.
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView4.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setConsumeAmount((String) variable);
    }
    else if (29 == variableId) {
      setClickCommand((BindingCommand) variable);
    }
    else if (21 == variableId) {
      setButtonCommand((BindingCommand) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConsumeAmount(@Nullable String ConsumeAmount) {
    this.mConsumeAmount = ConsumeAmount;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setClickCommand(@Nullable BindingCommand ClickCommand) {
    this.mClickCommand = ClickCommand;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setButtonCommand(@Nullable BindingCommand ButtonCommand) {
    this.mButtonCommand = ButtonCommand;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on so the included binding follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String consumeAmount = mConsumeAmount;
    java.lang.String consumeAmountJavaLangStringFormat1 = null;
    BindingCommand clickCommand = mClickCommand;
    BindingCommand buttonCommand = mButtonCommand;

    if ((dirtyFlags & 0x9L) != 0) {



      // Runs for bit 1 or bit 8. The amount fills the %s placeholder, so setConsumeAmount("10")
      // puts 10 into the sentence, and a null amount prints as null.
      consumeAmountJavaLangStringFormat1 = java.lang.String.format("当查看前内容消耗%s爱宝呦~", consumeAmount);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Mask 0xc covers bit 4 (buttonCommand) and bit 8 (full invalidation).
      this.mboundView4.setClickCommand(buttonCommand);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The label is constant, so it is written only on full invalidation (bit 8).
      this.mboundView4.setText("查看");
    }
    if ((dirtyFlags & 0xaL) != 0) {

      ViewAdapter.onClickCommand(this.mboundView3, clickCommand, false);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, consumeAmountJavaLangStringFormat1);
    }
    // The included binding runs last, so it sees the command and label set just above.
    executeBindingsOn(mboundView4);
  }
  /* flag mapping
      flag 0 (0x1L): consumeAmount
      flag 1 (0x2L): clickCommand
      flag 2 (0x4L): buttonCommand
      flag 3 (0x8L): null
    flag mapping end*/
}
