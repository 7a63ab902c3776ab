/*
 * Base binding for a star-level item: it holds the bindable ItemStarLevelVM and two star
 * ImageViews for callers to reach.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.star.model.ItemStarLevelVM;

public abstract class AdapterStarLevelItemBinding extends ViewDataBinding {

    @Bindable
    public ItemStarLevelVM mViewModel;
    @NonNull
    public final ImageView firstStar;
    @NonNull
    public final ImageView secondStar;

    /**
     * Only firstStar and secondStar are kept as fields. _localFieldCount is passed on to the base
     * to size the listener slots.
     */
    public AdapterStarLevelItemBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            ,Guideline guideline
            ,Guideline guideline2
            ,Guideline guideline3
            ,ImageView firstStar
            ,ImageView secondStar
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.firstStar = firstStar;
        this.secondStar = secondStar;

    }
}
