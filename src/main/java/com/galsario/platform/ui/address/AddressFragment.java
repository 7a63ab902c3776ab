/*
 * Edits or creates one delivery address. initParam parses an optional "address" JSON argument into
 * addressData, and initData hands it to AddressVM, which fills the form and switches to edit mode.
 * Province data is loaded lazily through the view model's toggle flag. The first flip of toggle
 * starts loadProvinces, whose completion flips toggle again, and that second change opens the
 * three-level city picker. The picker writes the chosen province, city and district back into the
 * view model.
 */
package com.galsario.platform.ui.address;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.data.entity.AddressInfo;
import com.galsario.platform.data.entity.ProvinceInfo;
import com.galsario.platform.databinding.FragmentAddressBinding;
import com.galsario.platform.ui.address.model.AddressVM;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;
import com.xuexiang.xutil.system.KeyboardUtils;

import java.util.List;

public class AddressFragment extends LazyLoadFragment<FragmentAddressBinding, AddressVM> {

    /**
     * Stays null when the fragment is opened without an "address" argument, which puts the screen
     * in new-address mode.
     */
    public AddressInfo.DataBean addressData;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_address;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // ObservableField only notifies when the value changes, so setting null leaves AddressVM
        // in new-address mode. A parsed bean fires its callback, which copies the bean into the
        // form fields.
        viewModel.addressData.set(addressData);
        super.initData(savedInstanceState);

        // Both toggleCommand and the end of loadProvinces invert toggle, so every change arrives
        // here whatever the new boolean value is.
        viewModel.uiChangeObservable.toggle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // An empty list means the provinces are not loaded yet. loadProvinces flips toggle
                // again when it finishes, so this callback runs a second time and takes the else
                // branch.
                if (viewModel.provinceListField.get().size() == 0) {
                    viewModel.loadProvinces();
                } else {
                    showCityPicker();
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();

        if (getArguments() != null) {
            String addressJson = getArguments().getString("address");
            // The parsed bean is only read in initData, so this must run before it.
            addressData = ARouter.getInstance().navigation(SerializationService.class).parseObject(addressJson, AddressInfo.DataBean.class);
        }
    }

    public final void showCityPicker() {
        KeyboardUtils.c(getActivity());

        final List<ProvinceInfo> provinces = viewModel.provinceListField.get();
        final List<List<String>> cities = viewModel.cityListField.get();
        final List<List<List<String>>> areas = viewModel.areaListField.get();

        // Always three entries. Each is 0 where the saved name is missing or not found.
        int[] selectedIndexes = viewModel.getSelectedIndexes();

        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public boolean a(View view, int options1, int options2, int options3) {
                //返回的分别是三个级别的选中位置
                viewModel.selectedProvince = provinces.get(options1).getPickerViewText();
                // The three lists are parallel by index. For selections (1,0,2) this reads
                // province 1, city 0 of province 1 and district 2 of that city, then joins them
                // with no separator. Cities without districts hold a single "" entry, so
                // selectedDistrict can be empty.
                viewModel.selectedCity = cities.get(options1).get(options2);
                viewModel.selectedDistrict = areas.get(options1).get(options2).get(options3);
                String fullAddress = viewModel.selectedProvince + viewModel.selectedCity + viewModel.selectedDistrict;
                viewModel.fullAddressField.set(fullAddress);

                return false;
            }
        });
        pickerBuilder.a("城市选择");
        pickerBuilder.a(getResources().getColor(R.color.white));
        pickerBuilder.d(getResources().getColor(R.color.white));
        pickerBuilder.f(getResources().getColor(R.color.white));
        pickerBuilder.c(Color.BLACK);
        pickerBuilder.a(2.3f);
        pickerBuilder.a(true);
        pickerBuilder.e(Color.BLACK);

        pickerBuilder.a(selectedIndexes[0], selectedIndexes[1], selectedIndexes[2]);
        pickerBuilder.b(20);


        OptionsPickerView pickerView = pickerBuilder.a();
        pickerView.a(provinces, cities, areas);
        pickerView.m();
    }


    @Override
    public AddressVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AddressVM.class);
    }
}
