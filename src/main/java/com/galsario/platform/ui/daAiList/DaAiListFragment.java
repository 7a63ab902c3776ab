/*
 * A paged list screen under a collapsing app bar. Its view model comes from the app-wide factory.
 * Automatic refresh is off, and the list refreshes on every onVisible call. As the app bar
 * scrolls, the title text colour moves from transparent towards a gray in step with how much of
 * the scroll range has been covered.
 */
package com.galsario.platform.ui.daAiList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galsario.library.utils.BigDecimalUtil;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.PageFragment;
import com.galsario.platform.base.view.AppBarStateChangeListener;
import com.galsario.platform.databinding.FragmentDaAiListBinding;
import com.galsario.platform.ui.daAiList.model.DaAiListViewModel;
import com.galsario.platform.utils.router.RouterHubUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.utils.ColorUtils;

@Route(path = RouterHubUtils.APP_PATH_Fragment_DASysMsgListFragment)
public class DaAiListFragment extends PageFragment<FragmentDaAiListBinding, DaAiListViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_da_ai_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DaAiListViewModel initViewModel() {
        // Passing this fragment to ViewModelProviders scopes the view model to the fragment, while
        // the factory is built from the application.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(DaAiListViewModel.class);
    }

    @Override
    public boolean autoRefresh() {
        return false;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without an item animator, refreshed rows update in place with no change animation.
        binding.recyclerView.setItemAnimator(null);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            // Both colours are resolved once when the listener is created, which needs the
            // fragment attached to a context.
            public final int startColor = ContextCompat.getColor(getContext(), R.color.xui_config_color_transparent);
            public final int endColor = ContextCompat.getColor(getContext(), R.color.gray_level_2);

            @Override
            public void offsetChanged(AppBarLayout appBarLayout, int i) {
                double alphaR;
                try {
                    double scrollRange = appBarLayout.getTotalScrollRange();
                    double scrolled = Math.abs(i);
                    // The ratio is taken as the scrolled distance over the full scroll range. With
                    // range 200 and offset -100 it is 0.5. With a range of 0 the division falls into the
                    // catch and the ratio becomes 0.
                    alphaR = BigDecimalUtil.div(scrolled, scrollRange);
                } catch (Exception e) {
                    alphaR = 0;
                    e.printStackTrace();
                }
                // The ratio selects a colour between startColor at 0 and endColor at 1. When the
                // bar is fully collapsed the offset equals minus the range, giving 1 and a fully
                // gray title.
                int color = ColorUtils.computeColor(startColor, endColor, (float) alphaR);
                binding.titleView.setTextColor(color);
            }

            // State changes are ignored, and only the offset drives the title colour.
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

            }
        });
    }

    @Override
    public void onVisible(boolean isVisible) {
        super.onVisible(isVisible);
        // Unlike CategoryMessageListFragment, this refresh fires on every onVisible call,
        // including when isVisible is false. Exceptions are printed and swallowed.
        try {
            viewModel.uiChangeObservable.refreshEvent.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
