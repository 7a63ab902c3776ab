/*
 * Builds one row of the search results. It copies image, avatar, user name, title and the two
 * totals from a SearchInfo.DataBean into observable strings, and keeps the bean for navigation.
 * openDetailsCommand hides the keyboard through the parent SearchVM and then opens
 * ProductionsDetailsActivity with the item id as "param_id". openAuthorCommand opens
 * AuthorDetailsFragment in a container with the pid as "pid".
 */
package com.galsario.platform.ui.common.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.entity.SearchInfo;
import com.galsario.platform.ui.common.AuthorDetailsFragment;
import com.galsario.platform.ui.common.ProductionsDetailsActivity;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * description: 搜索内容Item
 */
public class ProductionSearchItemVM extends MultiItemViewModel<SearchVM> {
    /**
     * The empty defaults are overwritten in the constructor, possibly with null if a bean field is
     * null.
     */
    public ObservableField<String> image = new ObservableField<>("");
    public ObservableField<String> avatar = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> totalAiCount = new ObservableField<>("");
    public ObservableField<String> totalLeCount = new ObservableField<>("");

    /**
     * Kept so the two commands can read id and pid when tapped.
     */
    public SearchInfo.DataBean searchData;

    public ProductionSearchItemVM(@NonNull SearchVM viewModel,SearchInfo.DataBean data) {
        super(viewModel);

        searchData = data;

        // Values are copied once, so later changes to the bean do not reach these fields.
        image.set(data.image);
        avatar.set(data.photo);
        userName.set(data.userName);
        title.set(data.title);
        totalAiCount.set(data.totalAi);
        totalLeCount.set(data.totalLe);
    }

    public BindingCommand openDetailsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closes the soft keyboard of the search screen before leaving it.
            viewModel.hideInput();
            viewModel.startActivity(ProductionsDetailsActivity.class, new ARouterUtils.Builder()
                    .put("param_id",searchData.id)
                    .build());
        }
    });

    public BindingCommand openAuthorCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.startContainerActivity(AuthorDetailsFragment.class.getCanonicalName(), new ARouterUtils.Builder()
                    .put("pid",searchData.pid)
                    .build());
        }
    });

}
