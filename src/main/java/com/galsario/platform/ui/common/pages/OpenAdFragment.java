/*
 * Shows the launch advertisement. It parses an ad from the JSON string in the "param_json"
 * argument, stores it in the view model's observable field, and then starts the view model's
 * countdown.
 */
package com.galsario.platform.ui.common.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.ZLFragment;
import com.galsario.platform.data.entity.AdListInfo;
import com.galsario.platform.databinding.FragmentOpenAdBinding;
import com.galsario.platform.ui.common.model.AdVM;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * @description 开屏界面
 */
public class OpenAdFragment extends ZLFragment<FragmentOpenAdBinding, AdVM> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_open_ad;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean statusTranslucent() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String param = getArguments().getString("param_json");
        Logger.c(param);
        // JSON that does not match the DataBean shape gives an ad that depends on JsonUtil's
        // handling of it.
        AdListInfo.DataBean ad = JsonUtil.fromJson(param, AdListInfo.DataBean.class);
        viewModel.ad.set(ad);
        // The ad is set before the countdown starts, so bound views already hold it when counting
        // begins.
        viewModel.startCountdown();
    }
}
