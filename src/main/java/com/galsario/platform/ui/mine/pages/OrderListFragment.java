/*
 * Lists orders for one status as a paged, refreshable list and is registered at the route
 * "/Fragment/OrderList". ARouter injection in initParam fills status from the arguments. initData
 * then passes status to the view model before the base setup runs. Automatic refresh is switched
 * off, and the list instead refreshes each time the fragment becomes visible.
 */
package com.galsario.platform.ui.mine.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.PageFragment;
import com.galsario.platform.databinding.FragmentOrderListBinding;
import com.galsario.platform.ui.mine.model.OrderListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@Route(path = "/Fragment/OrderList")
public class OrderListFragment extends PageFragment<FragmentOrderListBinding, OrderListVM> {

    @Autowired
    public String status;


    @Override
    public void initData(Bundle savedInstanceState) {
        // status has to be injected already at this point, so initParam must have run before
        // initData; otherwise the view model gets null.
        viewModel.setOrderNo(status);
        super.initData(savedInstanceState);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Runs the generated injector, which copies "status" out of getArguments() into the field
        // above.
        ARouter.getInstance().inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshListView.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListView.refreshLayout;
    }

    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        if (visible) {
            try {
                // Fires on every switch to visible, so coming back to a tab reloads its list; any
                // exception is printed and swallowed.
                viewModel.uiChangeObservable.refreshEvent.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public OrderListVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(OrderListVM.class);
    }

    @Override
    public boolean autoRefresh() {
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
