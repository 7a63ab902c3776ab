/*
 * Guide page for the "about me" step that adds no behaviour of its own. It only supplies a layout
 * and binds the shared upload view model, so everything it shows and does comes from that layout
 * and the view model.
 */
package com.galsario.platform.ui.upload.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.ZLFragment;
import com.galsario.platform.databinding.FragmentAboutMeStartBinding;
import com.galsario.platform.ui.upload.model.UploadVM;

/**
 * 关于我的引导页
 */
public class AboutMeStartFragment extends ZLFragment<FragmentAboutMeStartBinding, UploadVM> {

    /**
     * Only the base class setup runs here; nothing is loaded or restored for this page.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    public boolean statusTranslucent() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return R.layout.fragment_about_me_start;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
