/*
 * Header row for one category in the production list. It shows the category name as its title and
 * photos from the first three entries of the category's history list. Entries past the third are
 * ignored, and missing ones leave their photo empty. An exception while reading the history is
 * printed, and photos set before it are kept. A click opens the category's user page with the
 * shown title and the category id.
 */
package com.galsario.platform.ui.home.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.entity.ProductionInfo;
import com.galsario.platform.ui.home.fragment.CategoryUserFragment;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ProductionOpItemViewModel extends MultiItemViewModel<ProductionListModel> {

    public ObservableField<String> title = new ObservableField<>("");

    public ObservableField<String> thirdPhoto = new ObservableField<>("");
    public ObservableField<String> secondPhoto = new ObservableField<>("");
    public ObservableField<String> firstPhoto = new ObservableField<>("");

    public BindingCommand openUserCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reads the title at click time and sends it with `categoryId` under the keys "title"
            // and "id".
            viewModel.startContainerActivity(CategoryUserFragment.class.getCanonicalName(), new ARouterUtils.Builder().put("title", title.get()).put("id", categoryId).build());
        }
    });

    public String categoryId;

    public ProductionOpItemViewModel(@NonNull ProductionListModel viewModel, String cateName, String id, ProductionInfo.DataBean.CategoryListBean beanList) {
        super(viewModel);
        categoryId = id;
        title.set(cateName);
        try {
            int index = 0;
            for (ProductionInfo.DataBean.CategoryListBean.HistoryListBean historyListBean : Utils.transform(beanList.historyList)) {
                // The index chooses the slot. From the fourth entry on, no case matches, so those
                // entries are skipped.
                switch (index) {
                    case 0:
                        firstPhoto.set(historyListBean.photo);
                        break;
                    case 1:
                        secondPhoto.set(historyListBean.photo);
                        break;
                    case 2:
                        thirdPhoto.set(historyListBean.photo);
                        break;
                }
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
