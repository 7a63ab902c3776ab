/*
 * Abstract binding that exposes a video player view and a bindable view model; the subclass
 * supplies the player from the mapped view tree and fills in the model during rebinds.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.base.view.ZLVideoPlayer;
import com.galsario.platform.ui.common.model.VideoVM;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ZLVideoPlayer videoPlayer;

  @Bindable
  public VideoVM viewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZLVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }
}
