/*
 * Item view model for one work in OpusListVM's list. The constructor writes the list type into the
 * entry and derives the cover, the title, the type badge's visibility and the like icon.
 * detailsCommand opens ProductionsDetailsActivity with the entry's id under param_id.
 * refreshPraiseIcon recomputes the icon after isLike changes on the shared entry.
 */
package com.galsario.platform.ui.common.model;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galsario.platform.R;
import com.galsario.platform.data.entity.OpusInfo;
import com.galsario.platform.ui.common.ProductionsDetailsActivity;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemVideoVM extends MultiItemViewModel<OpusListVM> {
    public ObservableField<String> cover = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<OpusInfo.DataBean> opus = new ObservableField<>();
    public ObservableInt typeVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt praiseIcon = new ObservableInt(R.mipmap.ic_praise_normal);

    public BindingCommand detailsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.startActivity(ProductionsDetailsActivity.class, new ARouterUtils.Builder().put("param_id", opus.get().id).build());
        }
    });

    public ItemVideoVM(@NonNull OpusListVM viewModel, OpusInfo.DataBean opus, String type) {
        super(viewModel);
        // type must be a decimal integer string, or Integer.valueOf throws NumberFormatException
        // out of the constructor. The parsed value is written into the entry object itself, so
        // anything else holding the same entry sees it.
        opus.type = Integer.valueOf(type);
        this.opus.set(opus);
        cover.set(opus.image);
        title.set(opus.title);
        // Example: type "1" keeps the badge VISIBLE, while "2" hides it with GONE.
        typeVisibility.set(TextUtils.equals("1", type) ? View.VISIBLE : View.GONE);
        // isLike "1" selects the filled icon, and any other value, null included, gives the normal
        // one.
        praiseIcon.set(TextUtils.equals("1", this.opus.get().isLike) ? R.mipmap.ic_praise_selected : R.mipmap.ic_praise_normal);
    }

    /**
     * 修改当前的点赞状态
     */
    public void refreshPraiseIcon() {
        // isLike is read from the stored entry, so the caller must update that field before
        // calling this.
        praiseIcon.set(TextUtils.equals("1", this.opus.get().isLike) ? R.mipmap.ic_praise_selected : R.mipmap.ic_praise_normal);
    }
}
