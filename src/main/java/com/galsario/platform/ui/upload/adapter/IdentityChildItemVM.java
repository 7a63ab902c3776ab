/*
 * Wraps one identity category as a list row. The constructor copies the id, name and image from
 * the bean. The click and the checked state both go through the shared UploadVM, which holds the
 * single selected category id.
 */
package com.galsario.platform.ui.upload.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.entity.UserIdentityInfo;
import com.galsario.platform.ui.upload.model.UploadVM;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 一个可选的身份：点击选中它（同时只能选中一个）
 */
public class IdentityChildItemVM extends MultiItemViewModel<UploadVM> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    /**
     * Holds only a snapshot of the selection. It changes only when refreshSelection runs, so after
     * UploadVM's selection changes, each item must call it again.
     */
    public ObservableBoolean checked = new ObservableBoolean();

    private String id;

    /**
     * The lambda reads id when the row is clicked, not when this field is initialised, so it sees
     * the value the constructor assigns later.
     */
    public BindingCommand click = new BindingCommand(() -> viewModel.selectCategory(id));

    public IdentityChildItemVM(@NonNull UploadVM viewModel, UserIdentityInfo.DataBean.CategorysBean bean) {
        super(viewModel);
        id = bean.id;
        title.set(bean.categoryName);
        avatar.set(bean.image);
        refreshSelection();
    }

    public void refreshSelection() {
        checked.set(TextUtils.equals(id, viewModel.getCategoryId()));
    }
}
