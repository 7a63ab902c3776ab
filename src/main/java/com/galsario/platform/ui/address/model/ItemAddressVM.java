/*
 * Wraps one address for a row of the address list. The constructor copies the bean into display
 * fields. selectCommand broadcasts the chosen address with code 2322 and closes the list screen.
 * editCommand opens AddressFragment with the bean, which puts that screen in edit mode.
 */
package com.galsario.platform.ui.address.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.entity.AddressInfo;
import com.galsario.platform.data.entity.RxBusContainer;
import com.galsario.platform.ui.address.AddressFragment;
import com.galsario.platform.utils.MyStringUtils;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class ItemAddressVM extends MultiItemViewModel<AddressListVM> {
    public ObservableField<String> realNameField = new ObservableField<>("张三");
    public ObservableField<String> phoneField = new ObservableField<>("13800000000");
    public ObservableField<String> fullAddressField = new ObservableField<>("某省某市某区示例路1号");

    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The whole bean is posted, and the list screen is then finished through the parent
            // view model.
            RxBus.getDefault().post(new RxBusContainer(2322, addressBean));
            viewModel.finish();
        }
    });

    public BindingCommand editCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                // The bean is passed under the "address" key, which AddressFragment.initParam
                // reads back and parses. Any exception while building the arguments is printed,
                // and no screen opens.
                viewModel.startContainerActivity(
                        AddressFragment.class.getCanonicalName(),
                        new ARouterUtils.Builder().put("address",
                                addressBean).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    public AddressInfo.DataBean addressBean;

    public ItemAddressVM(@NonNull AddressListVM viewModel, AddressInfo.DataBean addressBean) {
        super(viewModel);
        // The bean must be non-null, because its fields are read straight away.
        this.addressBean = addressBean;

        realNameField.set(addressBean.realName);
        phoneField.set(addressBean.phone);
        // This line includes the detail text. AddressVM's fullAddressField joins only the
        // province, city and district.
        fullAddressField.set(MyStringUtils.concat(
                addressBean.province,
                addressBean.city,
                addressBean.district,
                addressBean.detail));
    }
}
