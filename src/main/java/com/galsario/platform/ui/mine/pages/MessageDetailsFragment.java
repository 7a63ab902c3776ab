/*
 * Shows the message thread with one target as a paged, refreshable list, where the target is read
 * from the "name" and "id" arguments. initParam stores both values. initData passes the id to the
 * view model before the base setup and the name to the toolbar after it. Whenever the view model's
 * replyBox.showReplyBox changes, a floating editor activity opens with a title built from the
 * target name.
 */
package com.galsario.platform.ui.mine.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.PageFragment;
import com.galsario.platform.base.view.floatEditor.EditorHolder;
import com.galsario.platform.base.view.floatEditor.InputCheckRule;
import com.galsario.platform.databinding.FragmentMessageDetailsListBinding;
import com.galsario.platform.ui.activity.FloatEditorActivity;
import com.galsario.platform.ui.mine.model.MessageDetailsVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageDetailsFragment extends PageFragment<FragmentMessageDetailsListBinding, MessageDetailsVM> {

    public String targetName;
    public String targetId;


    @Override
    public RecyclerView getRecyclerView() {
        return binding.layoutRefreshListView.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.layoutRefreshListView.refreshLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set before super.initData, so whatever the base setup does with the view model already
        // sees the reply target.
        viewModel.setReplyTarget(targetId);
        super.initData(savedInstanceState);
        viewModel.toolbarViewModel.setTitle(targetName);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // Without arguments both fields stay null, and so do the reply target and the toolbar
        // title.
        if (bundle != null) {
            targetName = bundle.getString("name");
            targetId = bundle.getString("id");
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Reacts to any change of showReplyBox, not to a particular value, so every change opens
        // the editor again.
        viewModel.replyBox.showReplyBox.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                EditorHolder holder = new EditorHolder(R.layout.reply_floating_layout,
                        R.id.confirm, R.id.multiEditText, R.id.title, String.format("给%s留言", targetName));
                // Starts the editor from the host activity with request code 125 and
                // InputCheckRule(1000, 1); the editor's title is the string formatted from
                // targetName above.
                FloatEditorActivity.start(getActivity(), holder, new InputCheckRule(1000, 1), 125);
            }
        });
    }

    @Override
    public MessageDetailsVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MessageDetailsVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_message_details_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
