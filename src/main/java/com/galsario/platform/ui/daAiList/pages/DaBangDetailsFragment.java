/*
 * Shows a paged list in a collapsing layout for one id passed in the arguments under "pid".
 * initParam stores that id in productId. initData hands the id to the view model and adds an app
 * bar listener that shifts the title and icon color between white and gray as the bar collapses.
 * It then loads the author and page 1. The recycler view and refresh layout reach the paged base
 * class through the two getters.
 */
package com.galsario.platform.ui.daAiList.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.library.utils.BigDecimalUtil;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.PageFragment;
import com.galsario.platform.base.view.AppBarStateChangeListener;
import com.galsario.platform.databinding.FragmentDabangDetailsBinding;
import com.galsario.platform.ui.daAiList.model.DaBangVM;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.utils.ColorUtils;
import com.xuexiang.xui.utils.DrawableUtils;
import com.xuexiang.xui.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

public class DaBangDetailsFragment extends PageFragment<FragmentDabangDetailsBinding, DaBangVM> {
    /**
     * Set from the "pid" argument in initParam; it stays null when there are no arguments or the
     * key is absent.
     */
    public String productId;

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public boolean autoRefresh() {
        // Returns false; the first page is requested explicitly by loadPage(1) at the end of
        // initData instead.
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.b(getActivity(), 0);
        super.initData(savedInstanceState);
        // Must run before loadAuthor and loadPage below, which the view model performs for this
        // product.
        viewModel.setAuthorId(productId);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            // Both colors are resolved once, when the listener is created, from the application
            // instance rather than from the fragment's context.
            public final int whiteColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.white);

            public final int grayColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray_level_2);

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
            }

            @Override
            public void offsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                double percentage = 0;
                try {
                    // BigDecimalUtil.div is given the offset first and the scroll range second, so
                    // the result is the scrolled share of the range; with no scroll range the
                    // division throws and percentage stays 0.
                    percentage = BigDecimalUtil.div(Math.abs(verticalOffset), appBarLayout.getTotalScrollRange());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Worked example: with a total scroll range of 200 and an offset of -50 the share
                // is 50 / 200 = 0.25; at full collapse the offset is -200 and the share is 1. That
                // share is passed as a float together with both colors, and the one returned color
                // is applied below.
                int mid = ColorUtils.a(whiteColor, grayColor, (float) percentage);
                binding.titleText.setTextColor(mid);
                // tint the icon with the same color as the title
                DrawableUtils.a(binding.iconImage.getDrawable(), mid);
            }
        });
        viewModel.loadAuthor();
        viewModel.loadPage(1);
    }

    @Override
    public void initParam() {
        super.initParam();
        try {
            // Guarded because getArguments() is null when the fragment was created without a
            // Bundle; any exception is only printed and productId keeps its previous value.
            if (getArguments() != null) productId = getArguments().getString("pid");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dabang_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DaBangVM initViewModel() {
        // Scoped to this fragment, so each instance gets its own DaBangVM built by the app-wide
        // factory from the activity's Application; getActivity() must be non-null at this point.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(DaBangVM.class);
    }
}
