/*
 * Date separator row for the production list. It holds only the label text, which the caller has
 * already computed from an entry's upload time.
 */
package com.galsario.platform.ui.home.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.entity.ProductionInfo;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ProductionTimeItemVM extends MultiItemViewModel<ProductionListModel> {

    public ObservableField<String> timeText = new ObservableField<>("");

    public ProductionTimeItemVM(@NonNull ProductionListModel viewModel, ProductionInfo.DataBean.CategoryListBean.MusicListBean.MusicsBean bean, String loadTime) {
        super(viewModel);

        timeText.set(String.format("%s", loadTime));
    }
}
