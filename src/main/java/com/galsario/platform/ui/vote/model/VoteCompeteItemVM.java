/*
 * Wraps one competitor entry on the vote details page as a list row. The row does not decide its
 * own selection: the vote command hands the row to VoteDetailsVM.selectCompete, which sets the
 * selected flag on every row. After a successful vote, the parent raises voteNum in the shared
 * DataBean and calls refreshVoteText to rebuild the label.
 */
package com.galsario.platform.ui.vote.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.entity.VoteCompeteInfo;
import com.galsario.platform.ui.common.ProductionsDetailsActivity;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VoteCompeteItemVM extends MultiItemViewModel<VoteDetailsVM> {

    public ObservableField<VoteCompeteInfo.DataBean> data = new ObservableField<>();

    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public ObservableField<String> voteText = new ObservableField<>();

    public BindingCommand voteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The row itself is passed, not its data, because the parent matches the selected row
            // by reference.
            viewModel.selectCompete(VoteCompeteItemVM.this);
        }
    });

    public BindingCommand detailsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.startActivity(ProductionsDetailsActivity.class, new ARouterUtils.Builder().put("param_id", data.get().mid).build());
        }
    });

    public VoteCompeteItemVM(@NonNull VoteDetailsVM viewModel, VoteCompeteInfo.DataBean data) {
        super(viewModel);
        this.data.set(data);
        // The label is built once here, so later changes to voteNum show only after
        // refreshVoteText; a null voteNum formats as the text null.
        voteText.set(String.format("%s票", data.voteNum));
    }

    public ObservableField<Boolean> isSelected() {
        return selected;
    }

    public void refreshVoteText() {
        VoteCompeteInfo.DataBean dataBean = data.get();
        voteText.set(String.format("%s票", dataBean.voteNum));
    }

    public void setSelected(boolean isSelected) {
        selected.set(isSelected);
    }
}
