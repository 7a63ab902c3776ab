/*
 * Holds one row of the review timeline: an icon resource, a title and a time string, all set from
 * the constructor, which overwrites the field defaults straight away. MineStarVM.loadVerifyStatus
 * builds three of these for each status it handles.
 */
package com.galsario.platform.ui.star.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ItemVerifyVM extends MultiItemViewModel<ToolbarViewModel> {

    public ObservableInt icon = new ObservableInt();
    public ObservableField<String> title = new ObservableField<String>("满足条件");
    public ObservableField<String> date = new ObservableField<String>("2021.08.05");

    public ItemVerifyVM(@NonNull ToolbarViewModel viewModel, int icon, String title, String date) {
        super(viewModel);
        this.icon.set(icon);
        this.title.set(title);
        this.date.set(date);
    }
}
