/*
 * Shows one vote as a list row and opens its details. The row keeps the IVote it was built with.
 * When tapped, it asks its owning view model to start VoteDetailsFragment in a container activity,
 * passing the vote under the voteBean key.
 */
package com.galsario.platform.ui.vote.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.ui.vote.pages.VoteDetailsFragment;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/*
  投票列表 item.
 */
public class VoteItemVM<VM extends BaseViewModel> extends MultiItemViewModel<VM> {

    /**
     * Lets beans from different responses, such as VoteInfo list entries and VoteListInfo entries,
     * back the same row type and the same details page.
     */
    public interface IVote {
        String title();
        String desc();
        String detail();
        String id();
        int status();
        String startDate();
        String url();
    }

    public ObservableField<IVote> vote = new ObservableField<>();

    // 详情
    public BindingCommand detailsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.startContainerActivity(VoteDetailsFragment.class.getCanonicalName(),
                    new ARouterUtils.Builder().put("voteBean", vote.get()).build());
        }
    });

    public VoteItemVM(@NonNull VM viewModel, IVote item) {
        super(viewModel);
        vote.set(item);
    }
}
