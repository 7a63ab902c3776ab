/*
 * Holds one privilege entry for the star page's privilege list: an icon string and a name, both
 * set once in the constructor into observable fields that the adapter_star_prerogative_item layout
 * binds. MineStarVM.selectLevel creates these from the chosen level's icon beans.
 */
package com.galsario.platform.ui.star.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ItemPrerogativeVM extends MultiItemViewModel<ToolbarViewModel> {
    public ObservableField<String> icon = new ObservableField<>();
    public ObservableField<String> powerName = new ObservableField<>();

    public ItemPrerogativeVM(@NonNull ToolbarViewModel viewModel, String icon, String name) {
        super(viewModel);
        this.icon.set(icon);
        this.powerName.set(name);
    }
}
