/*
 * Base type for a comment item binding, with four plain String variables (title, content, time,
 * avatar URL) and references to the title, time and avatar views. The subclass implements the
 * abstract setters: each stores the value, marks it dirty and requests a rebind. Because the
 * fields are not observable, writing them directly does not refresh the views.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterItemBaseCommentBinding extends ViewDataBinding {

    // variables
    @Bindable
    public String mTitle;
    @Bindable
    public String mContent;
    @Bindable
    public String mTime;
    @Bindable
    public String mAvatarUrl;

    // views
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView time;
    @NonNull
    public final RadiusImageView avatar;

    public AdapterItemBaseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , TextView time
        , RadiusImageView avatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.time = time;
        this.avatar = avatar;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setContent(@Nullable String Content);

    public abstract void setTime(@Nullable String Time);

    public abstract void setAvatarUrl(@Nullable String AvatarUrl);

}
