/*
 * Models one category header row in the vote list. It keeps the category id and display name that
 * the owning VoteListVM gives it. When tapped, it asks that parent to open VoteSingleListFragment
 * in a container activity and passes both values as arguments.
 */
package com.galsario.platform.ui.vote.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.ui.vote.pages.VoteSingleListFragment;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OpItemVM extends MultiItemViewModel<VoteListVM> {

    public ObservableField<String> categoryName = new ObservableField<>("");

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // categoryName is read through the observable at click time, so a later set() on it
            // changes the name that is passed.
            viewModel.startContainerActivity(VoteSingleListFragment.class.getCanonicalName(), new ARouterUtils.Builder()
                    .put("categoryId", categoryId)
                    .put("categoryName", categoryName.get()).build());
        }
    });

    public String categoryId;

    public OpItemVM(@NonNull VoteListVM viewModel, String categoryName, String id) {
        super(viewModel);
        this.categoryId = id;
        this.categoryName.set(categoryName);
    }
}
