/*
 * Abstract binding that exposes a tab bar view; a subclass maps the view tree, then passes that
 * tab bar and the binding plumbing up through this constructor.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galsario.library.view.WindowInsetsFrameLayout;
import com.jpeng.jptabbar.JPTabBar;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final JPTabBar tabBar;

  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WindowInsetsFrameLayout container, JPTabBar tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = tabBar;
  }
}
