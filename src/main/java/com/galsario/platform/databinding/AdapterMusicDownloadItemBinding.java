/*
 * Declares the views and the bindable ItemMusicVM of a music download row. The flag handling and
 * view updates are left to a subclass, which supplies the views by position.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.download.items.ItemMusicVM;
import com.xuexiang.xui.widget.progress.materialprogressbar.MaterialProgressBar;

public abstract class AdapterMusicDownloadItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialProgressBar progressBar;
  @NonNull
  public final TextView indexText;
  @NonNull
  public final TextView titleText;

  /**
   * Read on each binding pass; set it through the subclass setter so that a rebind is scheduled.
   */
  @Bindable
  public ItemMusicVM musicItem;

  /**
   * The local field count sizes the parent's observable registrations; views are stored as passed.
   */
  public AdapterMusicDownloadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView titleText,
      TextView indexText, MaterialProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.indexText = indexText;
    this.progressBar = progressBar;
  }
}
