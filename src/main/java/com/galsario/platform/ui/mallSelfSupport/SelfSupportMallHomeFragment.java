/*
 * Shows the self-support mall home page: a banner carousel over a product grid with
 * pull-to-refresh, driven by SelfSupportMallHomeVM. The PageFragment base reaches the list and
 * refresh views through the getters below, and the view model comes from the shared factory.
 * initData links the banner to the view model's banners field before requesting the first page,
 * mirroring AdMallHomeFragment.
 */
package com.galsario.platform.ui.mallSelfSupport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.PageFragment;
import com.galsario.platform.databinding.FragmentMallHomeSelfSupportBinding;
import com.galsario.platform.ui.mallSelfSupport.model.SelfSupportMallHomeVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SelfSupportMallHomeFragment extends PageFragment<FragmentMallHomeSelfSupportBinding, SelfSupportMallHomeVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mall_home_self_support;
    }

    @Override
    public int initVariableId() {
        // generated data binding variable id
        return BR.viewModel;
    }
    /**
     * Returns false; initData requests page 1 itself.
     */
    @Override
    public boolean autoRefresh() {
        return false;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Fires each time the view model assigns a new banner list, which happens for every page-1
        // response. The carousel is then reloaded and scrolling restarted. It is registered before
        // loadPage(1) so the first banner list is not missed.
        viewModel.banners.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.banner.setBannerSource(viewModel.banners.get()).setIsOnePageLoop(false).startScroll();
            }
        });
        // Grid spacing is 9 dp converted to pixels for this screen.
        binding.recyclerView.addItemDecoration(new GridDividerItemDecoration(getActivity(),2,
                AutoSizeUtils.dp2px(getActivity(),9)));
        viewModel.loadPage(1);
    }

    @Override
    public SelfSupportMallHomeVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the view model survives configuration changes.
        return ViewModelProviders.of(this, factory).get(SelfSupportMallHomeVM.class);
    }
}
