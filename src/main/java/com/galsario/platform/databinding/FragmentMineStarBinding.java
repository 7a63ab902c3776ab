/*
 * Base for the star screen's data binding. It keeps the toolbar, back button, submit text, list,
 * empty-state text and card view in final fields and exposes a bindable MineStarVM slot for a
 * subclass to drive, with the views supplied positionally to the constructor.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.base.view.RoundTextView;
import com.galsario.platform.ui.star.model.MineStarVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class FragmentMineStarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final XUIAlphaImageView backButton;
    @NonNull
    public final RoundTextView submitText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final CardView cardView;
    /**
     * Current view model, held for the subclass's binding pass.
     */
    @Bindable
    public MineStarVM mViewModel;

    /**
     * Views must arrive in this positional order to match the subclass's casts. The count of
     * observed fields goes first, to the superclass constructor.
     */
    public FragmentMineStarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar,
        XUIAlphaImageView backButton, RoundTextView submitText, CardView cardView2,
        RecyclerView recyclerView, TextView emptyText, RelativeLayout refreshLayout, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.submitText = submitText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.cardView = cardView;
    }
}
