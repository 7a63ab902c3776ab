/*
 * Drives the vote details page: it loads one vote's information, lists that vote's competitors,
 * tracks the competitor the user picked and submits a vote for it. When loadVoteInfo succeeds, the
 * loaded vote becomes selectedVote, which createRequest needs before it can build a competitor
 * request. Rows built in parseResponse point back to this view model, so selectCompete and
 * submitVote share the same items and the selectedCompete field.
 */
package com.galsario.platform.ui.vote.model;

import com.galsario.platform.BR;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.VoteCompeteInfo;
import com.galsario.platform.data.entity.VoteListInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.voteController.AddVotersRq;
import com.galsario.platform.request.voteController.FindAdVoteInfoRq;
import com.galsario.platform.request.voteController.FindVoteCompeteListRq;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class VoteDetailsVM extends SimplePageViewModel<FindVoteCompeteListRq> {

    public String voteId;
    public ObservableField<VoteItemVM.IVote> selectedVote = new ObservableField<>();
    public ObservableField<VoteCompeteItemVM> selectedCompete = new ObservableField<>();
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submitVote();
        }
    });

    public VoteDetailsVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        setTitle("投票详情");
        setPageState(5);
    }

    public void setVoteId(String id) {
        voteId = id;
        // Each call stores the id and starts a new fetch at once.
        loadVoteInfo();
    }

    public void setSelectedVote(VoteItemVM.IVote vote) {
        selectedVote.set(vote);
    }

    public void loadVoteInfo() {
        if (TextUtils.isEmpty(voteId)) {
            return;
        }
        // This view model is passed as the subscribe consumer for the Disposable. The dialog opens
        // on subscribe and closes in doFinally, so it also closes on error or disposal.
        model.get(new FindAdVoteInfoRq(voteId)).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(VoteDetailsVM.this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(VoteDetailsVM.this::dismissDialog)
                .subscribe(new JsonHandleSubscriber() {

                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                // The DataBean is used as an IVote, and its id() later keys the
                                // competitor list request.
                                VoteListInfo.DataBean dataBean = response.getBean(VoteListInfo.DataBean.class, false);
                                setSelectedVote(dataBean);
                                // This event fires only on success; on a failed response the
                                // dialog closes but refreshEvent never fires.
                                uiChangeObservable.refreshEvent.call();
                            }
                        } catch (Exception e) {
                            // A parse failure is only printed, and selectedVote keeps its earlier
                            // value.
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Every entry in items is cast to VoteCompeteItemVM, as parseResponse produces them. The row
     * that matches by reference is flagged and stored, and all other rows are cleared, so at most
     * one row is selected. If the given row is not in items, all rows are cleared and
     * selectedCompete keeps its old value.
     */
    public void selectCompete(VoteCompeteItemVM selected) {
        for (MultiItemViewModel vm : items) {
            if (vm == selected) {
                VoteCompeteItemVM vcivm = (VoteCompeteItemVM) vm;
                vcivm.setSelected(true);
                selectedCompete.set(selected);
            } else {
                VoteCompeteItemVM vcivm = (VoteCompeteItemVM) vm;
                vcivm.setSelected(false);
            }
        }
    }

    public final void submitVote() {
        // With no competitor picked, an error toast is shown and nothing is sent.
        if (selectedCompete.get() == null) {
            XToastUtils.error("未选择");
            return;
        }

        // The request carries the competitor's id field, while the details link uses mid.
        model.get(new AddVotersRq(selectedCompete.get().data.get().id))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(VoteDetailsVM.this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(VoteDetailsVM.this::dismissDialog)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                XToastUtils.success(response.getMsg());
                                // The count is updated locally rather than by reloading the list.
                                // For example, voteNum 12 becomes 13 in the shared bean, and
                                // refreshVoteText turns the label into 13票. The row used is
                                // whatever selectedCompete holds when the response arrives.
                                VoteCompeteInfo.DataBean dataBean = selectedCompete.get().data.get();
                                Integer voteNum = dataBean.voteNum;
                                dataBean.voteNum = voteNum+1;
                                selectedCompete.get().refreshVoteText();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public FindVoteCompeteListRq createRequest(int pageSize) {
        // Until a vote has been loaded there is no id to query, so no request is built.
        if (selectedVote.get() == null) {
            return null;
        }
        FindVoteCompeteListRq request = new FindVoteCompeteListRq(selectedVote.get().id());
        request.setPagesize(pageSize);
        return request;
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse jsonResponse, int pageSize) {
        List<MultiItemViewModel> list = new ArrayList<>();
        try {
            // On a parse error, the rows built before the failure are still returned.
            VoteCompeteInfo data = jsonResponse.getBean(VoteCompeteInfo.class, true);
            for (VoteCompeteInfo.DataBean item : Utils.transform(data.data)) {
                VoteCompeteItemVM itemVM = new VoteCompeteItemVM(this, item);
                list.add(itemVM);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public int getItemLayoutId() {
        return com.galsario.platform.R.layout.adapter_vote_compete_item;
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }

}
