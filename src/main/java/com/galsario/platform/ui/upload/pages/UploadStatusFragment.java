/*
 * Status page that turns an integer status into an icon and a message on the upload view model.
 * The status arrives under "param_status" in the arguments or the saved state, and
 * onSaveInstanceState writes the argument value back under the same key. Only codes 0 (submitted)
 * and 1 (under review) change anything.
 */
package com.galsario.platform.ui.upload.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.ZLFragment;
import com.galsario.platform.databinding.FragmentUploadBinding;
import com.galsario.platform.ui.upload.model.UploadVM;

/**
 * 上传状态页
 */
public class UploadStatusFragment extends ZLFragment<FragmentUploadBinding, UploadVM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is applied first and arguments second, so the argument value wins when both
        // exist. Bundle.getInt yields 0 for a missing key, so arguments without the key show the
        // submitted state.
        if (savedInstanceState != null) {
            int uploadStatus = (int) savedInstanceState.getInt("param_status");
            showUploadStatus(uploadStatus);
        }
        if (getArguments() != null) {
            int uploadStatus = getArguments().getInt("param_status");
            showUploadStatus(uploadStatus);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // 保存上传状态，以便Fragment重建时恢复
            outState.putInt("param_status", getArguments().getInt("param_status"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean statusTranslucent() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return R.layout.fragment_upload_status;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public final void showUploadStatus(int uploadStatus) {
        // Any code other than 0 or 1 leaves the icon and message as they were.
        switch (uploadStatus) {
            case 0:
                //提交成功
                viewModel.successIcon.set(R.mipmap.ic_success);
                viewModel.extraInfo.set("作品提交成功\n我们会在1-3个工作日内进行审核");
                break;
            case 1:
                //审核中
                viewModel.successIcon.set(R.mipmap.ic_wait);
                viewModel.extraInfo.set("您的作品已提交\n我们会在1-3个工作日内进行审核");
                break;
            default:
                break;

        }
    }
}
