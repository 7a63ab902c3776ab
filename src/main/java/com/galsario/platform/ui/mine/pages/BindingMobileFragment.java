/*
 * Shows the mobile-binding page and drives its verification-code control. In initData a 60-second
 * CountDownButtonHelper is wired to the codeText view, clicks on that view go to the view model's
 * getCode, and the helper's c() is called only when the view model posts codeSentEvent. The
 * on-screen countdown is therefore tied to the send event, not to the click itself.
 */
package com.galsario.platform.ui.mine.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.databinding.FragmentBindingMobileBinding;
import com.galsario.platform.ui.mine.model.BindingMobileVM;
import com.xuexiang.xui.utils.CountDownButtonHelper;

public class BindingMobileFragment extends LazyLoadFragment<FragmentBindingMobileBinding, BindingMobileVM> {

    public CountDownButtonHelper countDownButtonHelper;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The helper is built on codeText with a count of 60, and the listener below rewrites that
        // same view's text on each tick and again when it finishes.
        countDownButtonHelper = new CountDownButtonHelper(binding.codeText, 60);
        countDownButtonHelper.a(new CountDownButtonHelper.OnCountDownListener() {
            @Override
            public void onCountDown(int time) {
                binding.codeText.setText("还剩" + time + "秒");
            }

            @Override
            public void onFinished() {
                binding.codeText.setText("重新获取");
            }
        });

        binding.codeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click only asks the view model for a code; nothing on screen changes until
                // codeSentEvent arrives below.
                viewModel.getCode();
            }
        });

        viewModel.uiChangeObservable.codeSentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Observed with this fragment as lifecycle owner, so the event is only delivered
                // while the fragment is active.
                countDownButtonHelper.c();
            }
        });
    }

    @Override
    public BindingMobileVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(BindingMobileVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_binding_mobile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
