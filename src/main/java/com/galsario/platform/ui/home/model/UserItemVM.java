/*
 * Row for one user in a list owned by `UserListVM`. The constructor copies the user's photo,
 * totals and the given subtitle into bindable fields. The province line is hidden when the
 * province is null or empty, and shown otherwise. The whole record is kept so that a click can
 * open the author details page with the user's id as "pid".
 */
package com.galsario.platform.ui.home.model;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galsario.platform.data.entity.UserListInfo;
import com.galsario.platform.ui.common.AuthorDetailsFragment;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UserItemVM extends MultiItemViewModel<UserListVM> {

    public ObservableField<String> photo = new ObservableField<>("");
    public ObservableField<String> aiCount = new ObservableField<>("");
    public ObservableField<String> leCount = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<UserListInfo.DataBean> userData = new ObservableField<>();

    public BindingCommand openDetailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reads the id from the stored record at click time, not from a copied field.
            viewModel.startContainerActivity(AuthorDetailsFragment.class.getCanonicalName(), new ARouterUtils.Builder().put("pid", userData.get().id).build());
        }
    });

    public ObservableInt provinceVisibility = new ObservableInt(View.GONE);

    public UserItemVM(@NonNull UserListVM viewModel, UserListInfo.DataBean userData, String sub) {
        super(viewModel);

        this.userData.set(userData);

        this.photo.set(userData.photo);
        this.aiCount.set(userData.totalAi);
        this.leCount.set(userData.totalLe);
        this.subtitle.set(sub);
        // `TextUtils.isEmpty` treats both null and "" as empty, so either value hides the
        // province.
        provinceVisibility.set(TextUtils.isEmpty(userData.province) ? View.GONE : View.VISIBLE);
    }
}
