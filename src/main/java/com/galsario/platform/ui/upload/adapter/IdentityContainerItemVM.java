/*
 * View model for one group in the identity picker. It holds the group name and one child item per
 * category in the bean, and each child is shown through adapter_identity_child_item. Both the
 * group and its children share the same UploadVM. When the selection changes, refreshSelection
 * passes the change down to every child.
 */
package com.galsario.platform.ui.upload.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.data.entity.UserIdentityInfo;
import com.galsario.platform.ui.upload.model.UploadVM;
import com.galsario.platform.utils.Utils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 一组身份：组名和组下可选的身份（三列）
 */
public class IdentityContainerItemVM extends MultiItemViewModel<UploadVM> {

    public ObservableField<String> title = new ObservableField<>();

    /**
     * Filled only in the constructor, one IdentityChildItemVM per entry of bean.categorys.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.adapter_identity_child_item);

    public IdentityContainerItemVM(@NonNull UploadVM viewModel, UserIdentityInfo.DataBean bean) {
        super(viewModel);
        title.set(bean.categoryName);
        // Utils.transform decides what an absent category list turns into. Each child gets the
        // shared UploadVM, so all groups read the same selection.
        for (UserIdentityInfo.DataBean.CategorysBean child : Utils.transform(bean.categorys)) {
            items.add(new IdentityChildItemVM(viewModel, child));
        }
    }

    /**
     * 选中的身份变了：刷新组下每一项的选中状态
     */
    public void refreshSelection() {
        // The cast below holds as long as only the constructor adds to items.
        for (MultiItemViewModel item : items) {
            ((IdentityChildItemVM) item).refreshSelection();
        }
    }
}
