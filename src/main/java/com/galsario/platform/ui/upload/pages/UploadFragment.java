/*
 * Upload page that lets the user pick exactly one media file and hands it to the shared upload
 * view model. A UI event from the view model opens a picker chosen by the current media type.
 * Audio goes through the system chooser, and any other type goes through the PictureSelector
 * gallery. The two request codes come back in onActivityResult, which stores the file's name in
 * introduction and the file itself in selectedFile. Back presses are intercepted with a
 * confirmation dialog, and the page is finished through the view model only when the user
 * confirms.
 */
package com.galsario.platform.ui.upload.pages;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.UriUtils;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.ZLFragment;
import com.galsario.platform.databinding.FragmentUploadBinding;
import com.galsario.platform.ui.upload.model.UploadVM;
import com.galsario.platform.utils.GlideEngine;
import com.galsario.platform.utils.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.app.IntentUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;

/**
 * 上传页
 */
public class UploadFragment extends ZLFragment<FragmentUploadBinding, UploadVM> {
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            // The music option is checked by default, and the verification parameters are
            // requested as soon as the page is set up.
            binding.radioGroup.check(R.id.music);
            viewModel.loadVerifyParams();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission of the event opens a picker, and the kind of picker is decided from
        // mediaType at the moment the event fires, not when the observer is registered.
        viewModel.uiChangeObservable.uiEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (viewModel.mediaType.get() == PictureMimeType.ofAudio()) {
                    // 单选音频文件
                    Intent intent = IntentUtils.a("audio/*");
                    // 不允许多选
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                    Intent wrapperIntent = Intent.createChooser(intent, "选择音频文件");
                    // Request code 233 must match the audio case in onActivityResult, or the
                    // chosen file is ignored.
                    startActivityForResult(wrapperIntent, 233);
                } else {
                    //打开相册选择
                    PictureSelector.create(UploadFragment.this)
                            .openGallery(viewModel.mediaType.get())
                            .imageEngine(GlideEngine.createGlideEngine())
                            // 外部传入图片加载引擎
                            .theme(R.style.XUIPictureStyle_Custom)
                            //自定义相册主题
                            .maxSelectNum(1)
                            // 最大图片选择数量 int
                            .minSelectNum(1)
                            // 最小选择数量 int
                            .isPreviewVideo(true)
                            // 是否可预览视频 true or false
                            .isPreviewImage(true)
                            // 是否可预览图片 true or false
                            .isEnableCrop(false)
                            // 是否裁剪 true or false
                            .isCompress(true)
                            // 是否压缩 true or false
                            .isPreviewEggs(true)
                            //预览图片时 是否增强左右滑动图片体验
                            .isEnablePreviewAudio(true)
                            //是否可预览音频
                            .recordVideoSecond(300)
                            //视频录制最大时长5分 int
                            .recordVideoMinSecond(15)
                            //视频录制最小时长 int
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    //结果回调onActivityResult code
                }
            }
        });
    }

    @Override
    public boolean isBackPressed() {
        // Always returns true after showing the dialog, so the back press itself never closes the
        // page; only the dialog's confirm action does.
        showExitConfirmDialog();
        return true;
    }

    @Override
    public boolean statusTranslucent() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return R.layout.fragment_upload;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick returns early, so introduction and selectedFile keep whatever
        // was chosen before.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                List<LocalMedia> resList = PictureSelector.obtainMultipleResult(data);
                // An empty result list leaves the state unchanged; otherwise only the first item
                // is used, which matches the single-selection limit set above.
                if (resList.size() > 0) {
                    // 当前采用单选，单选只取第一个数据
                    LocalMedia firstMedia = resList.get(0);
                    viewModel.introduction.set(firstMedia.getFileName());
                    viewModel.selectedFile.set(Utils.createFile(firstMedia));
                }
                break;
            case 233:
                // The audio chooser can return without data, in which case nothing is stored.
                if (data == null) {
                    break;
                }
                // 得到选择的音乐文件
                Uri uri = data.getData();
                if (uri != null) {
                    // When the URI cannot be turned into a File, the branch stops and the earlier
                    // selection stays in place.
                    File file = UriUtils.uri2File(uri);
                    if (file == null) {
                        break;
                    }
                    viewModel.introduction.set(file.getName());
                    viewModel.selectedFile.set(file);
                    Logger.c("file:" + file.getAbsolutePath());
                }
                break;
            default:
                break;
        }
    }

    //显示确认提示对话框
    public final void showExitConfirmDialog() {
        // The dialog is built on the activity that AppManager reports as current, not through this
        // fragment's context.
        Activity topActivity = AppManager.getAppManager().currentActivity();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(topActivity);
        builder.d("提醒");
        builder.a(R.mipmap.ic_tip);
        builder.a("退出后填写的数据将不会保留，确认退出吗？");
        builder.b(false);
        builder.a(false);
        // This listener only dismisses the dialog, so the user stays on the page with the entered
        // data intact.
        builder.a((dialog, which) -> {
            dialog.dismiss();
        });
        // Dismissing before finish closes the dialog before the view model ends the page.
        builder.b((dialog, which) -> {
            dialog.dismiss();
            viewModel.finish();
        });
        builder.b("继续编辑");
        builder.c("确认退出");
        builder.f();
    }

}
