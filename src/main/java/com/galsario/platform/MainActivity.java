/*
 * Shows a test screen made of a title bar and a video player. It binds activity_main to a VideoVM
 * through the viewModel binding variable, and the base activity builds the screen from these two
 * answers.
 */
package com.galsario.platform;

import android.os.Bundle;

import com.galsario.platform.base.ZLBaseActivity;
import com.galsario.platform.databinding.ActivityMainBinding;
import com.galsario.platform.ui.common.model.VideoVM;

/**
 * 测试页（设置页的"测试"入口）：标题栏和一个视频播放器
 */
public class MainActivity extends ZLBaseActivity<ActivityMainBinding, VideoVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
