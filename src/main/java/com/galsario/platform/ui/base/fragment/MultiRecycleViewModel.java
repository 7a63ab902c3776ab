/*
 * Base view model for a list with pull to refresh and load more. It exposes one observable item
 * list that the layout binds through itemBinding. The layout's refresh and load-more commands call
 * the two abstract methods, and subclasses fill or extend items inside them.
 */
package com.galsario.platform.ui.base.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galsario.platform.BR;
import com.galsario.platform.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 下拉刷新、上拉加载的列表（common_refresh_view），条目为 item_multi_item；数据由子类在刷新、加载更多时填入 items
 */
public abstract class MultiRecycleViewModel extends BaseViewModel {

    /**
     * Holds item view models of any MultiItemViewModel type. Changes to this observable list reach
     * the bound RecyclerView.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    /**
     * Every item is inflated from item_multi_item with the item set as its viewModel variable.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_multi_item);

    /**
     * The method reference is bound when the object is built, but it dispatches to the subclass's
     * onRefresh at call time.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(this::onRefresh);

    public BindingCommand onLoadMoreCommand = new BindingCommand(this::onLoadMore);

    public MultiRecycleViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract void onRefresh();

    public abstract void onLoadMore();
}
