/*
 * Shows a mall home page: a banner carousel above a product grid with pull-to-refresh, backed by
 * AdMallHomeVM. The fragment hands its RecyclerView and SmartRefreshLayout to the PageFragment
 * base through getters and gets its view model from the shared AppViewModelFactory. In initData it
 * connects the banner to the view model's banners field, then asks for page 1.
 */
package com.galsario.platform.ui.mallAdvert;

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
import com.galsario.platform.databinding.FragmentMallHomeAdBinding;
import com.galsario.platform.ui.mallAdvert.model.AdMallHomeVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AdMallHomeFragment extends PageFragment<FragmentMallHomeAdBinding,AdMallHomeVM> {



    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mall_home_ad;
    }

    @Override
    public int initVariableId() {
        // generated data binding variable id
        return BR.viewModel;
    }

    /**
     * Returns false; page 1 is requested explicitly at the end of initData instead.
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
        // Rebuilds and restarts the banner each time banners is set. The view model assigns a new
        // list for every page-1 response, so each such response fires this. Registering before
        // loadPage(1) keeps the first update from being missed.
        viewModel.banners.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.banner.setBannerSource(viewModel.banners.get()).setIsOnePageLoop(false).startScroll();

            }
        });
        // Grid spacing is 9 dp, converted to pixels for the current screen.
        binding.recyclerView.addItemDecoration(new GridDividerItemDecoration(getActivity(),2,
                AutoSizeUtils.dp2px(getActivity(),9)));
        viewModel.loadPage(1);
    }

    @Override
    public AdMallHomeVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping to this fragment keeps the same view model across configuration changes.
        return ViewModelProviders.of(this, factory).get(AdMallHomeVM.class);
    }
}
