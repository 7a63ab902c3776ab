/*
 * Abstract binding for a user list item: it holds the bindable UserItemVM and the two views,
 * userNameText and coverImage, that callers reach through this type.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.home.model.UserItemVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterUserItemBinding extends ViewDataBinding {
    @Bindable
    public UserItemVM mViewModel;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final RadiusImageView coverImage;

    /**
     * guideline, part2 and part3 are accepted but not stored. Only the name text and the cover
     * image are kept, after super records the root and the observable slot count.
     */
    public AdapterUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View guideline, TextView userNameText,  LinearLayout part2,  LinearLayout part3
        ,  RadiusImageView coverImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userNameText = userNameText;
        this.coverImage = coverImage;
    }
}
