/*
 * Item view model for one comment in VideoVM's list. The constructor copies the avatar, nickname
 * and text into observables, and puts the first reply's text, if there is one, into reply. Tapping
 * the item passes the whole comment back to VideoVM through setSelectedComment.
 */
package com.galsario.platform.ui.common.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.entity.CommentInfo;
import com.galsario.platform.utils.Utils;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemCommentVM extends MultiItemViewModel<VideoVM> {
    public CommentInfo.DataBean comment;
    public ObservableField<String> photo = new ObservableField<>("");
    public ObservableField<String> nickname = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> reply = new ObservableField<>("");

    public ItemCommentVM(@NonNull VideoVM viewModel, CommentInfo.DataBean item) {
        super(viewModel);
        comment = item;
        photo.set(item.photo);
        nickname.set(item.nickname);
        content.set(item.content);

        try {
            // With an empty reply list, get(0) throws IndexOutOfBoundsException. That, or any
            // failure in transform, is caught and leaves reply as an empty string.
            List<CommentInfo.DataBean.ReplayBean> replyList = Utils.transform(item.replay);
            CommentInfo.DataBean.ReplayBean data = replyList.get(0);
            reply.set(data.reContent);
        } catch (Exception e) {
            e.printStackTrace();
            reply.set("");
        }
    }

    //点击事件设置回复
    public BindingCommand clickCommand = new BindingCommand(() -> {
        viewModel.setSelectedComment(comment);
    });
}
