/*
 * Backs one row of the production search results. It holds the result bean and, when tapped, hides
 * the keyboard through the parent view model and opens a container activity that shows
 * LoadElementsFragment for that production.
 */
package com.galsario.platform.ui.download.items;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galsario.platform.data.entity.DownloadProductionInfo;
import com.galsario.platform.ui.common.LoadElementsFragment;
import com.galsario.platform.ui.download.model.DownloadProductionVM;
import com.xuexiang.xutil.app.ActivityUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemProductionVM extends MultiItemViewModel<DownloadProductionVM> {
    public ObservableField<DownloadProductionInfo.DataBean> productionInfo = new ObservableField<>();

    /**
     * 构造函数
     */
    public ItemProductionVM(DownloadProductionVM viewModel, DownloadProductionInfo.DataBean bean) {
        super(viewModel);
        try {
            productionInfo.set(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the input before leaving, so the keyboard from the search field does not stay open
     * over the new screen.
     */
    public BindingCommand openDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.hideInput();

            // Passes the production's title and id plus a fixed status code in a Bundle, and names
            // the fragment to load by its canonical class name.
            Intent intent = ActivityUtils.a(ContainerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", productionInfo.get().title);
            bundle.putString("param_id", productionInfo.get().id);
            bundle.putInt("param_status", 1092);
            intent.putExtra("bundle", bundle);
            intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
            ActivityUtils.a(intent);
        }
    });

    /**
     * Static accessor for the parent view model held by this row.
     */
    public static BaseViewModel getViewModel(ItemProductionVM vm) {
        return vm.viewModel;
    }
}
