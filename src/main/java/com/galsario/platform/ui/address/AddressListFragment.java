/*
 * Shows the user's saved addresses as a paged, refreshable list. AddressListVM supplies the items,
 * and this fragment hands the base class the recycler view and refresh layout, both from the
 * layout's included view.
 */
package com.galsario.platform.ui.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.PageFragment;
import com.galsario.platform.databinding.FragmentAddressListBinding;
import com.galsario.platform.ui.address.model.AddressListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressListFragment extends PageFragment<FragmentAddressListBinding, AddressListVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_address_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AddressListVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The shared factory supplies the repository that AddressListVM's constructor needs. The
        // instance is scoped to this fragment.
        return ViewModelProviders.of(this, factory).get(AddressListVM.class);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Both views come from the same included layout, so its id must match the binding's
        // include field.
        return binding.include.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.include.refreshLayout;
    }
}
