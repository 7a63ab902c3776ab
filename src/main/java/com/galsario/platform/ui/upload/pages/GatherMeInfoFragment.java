/*
 * Info-gathering page that tells the shared upload view model which contest category it works on.
 * The category id travels under the "param_id" key: it is read from the saved state and from the
 * fragment arguments in initData, and written back in onSaveInstanceState so a rebuilt fragment
 * gets the same category. Setup also picks a default radio option.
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
import com.galsario.platform.databinding.FragmentGatherInfoBinding;
import com.galsario.platform.ui.upload.model.UploadVM;

/**
 * 关于我的信息收集页
 */
public class GatherMeInfoFragment extends ZLFragment<FragmentGatherInfoBinding, UploadVM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            // Saved state is applied first and arguments second, so when both exist the arguments
            // win; for example, saved "A" and argument "B" leave the category at "B". A missing
            // key passes null to setCategoryId.
            if (savedInstanceState != null) {
                String cid = savedInstanceState.getString("param_id");
                // 初始化参赛类别
                viewModel.setCategoryId(cid);
            }
            if (getArguments() != null) {
                String cid = getArguments().getString("param_id");
                // 初始化参赛类别
                viewModel.setCategoryId(cid);
            }

            // This runs on every initData, so the radio group returns to the man option even when
            // the fragment is rebuilt.
            binding.radioGroup.check(R.id.man);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // 保存参赛类别，以便Fragment重建时恢复
            outState.putString("param_id", viewModel.getCategoryId());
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

        return R.layout.fragment_gather_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
