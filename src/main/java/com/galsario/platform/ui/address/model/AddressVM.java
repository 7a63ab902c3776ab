/*
 * Backs the add/edit address form. Text, phone, detail and default flag are two-way fields. The
 * province, city and district come from a cascading picker built from three parallel lists.
 * addressData is the mode switch: once it is set, bindAddressChanges copies the bean into the
 * form, and submit later sends an update request instead of an add request. loadProvinces fills
 * the lists off the UI thread and then flips toggle so the fragment can open the picker. A
 * successful submit broadcasts code 223 on RxBus and closes the screen.
 */
package com.galsario.platform.ui.address.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galsario.library.rxutil2.rxjava.RxJavaUtils;
import com.galsario.library.rxutil2.rxjava.task.RxAsyncTask;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.AddressInfo;
import com.galsario.platform.data.entity.ProvinceInfo;
import com.galsario.platform.data.entity.RxBusContainer;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.addressController.AddAddressRq;
import com.galsario.platform.request.addressController.BaseAddressRq;
import com.galsario.platform.request.addressController.UpdateAddressRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.utils.MyStringUtils;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;

public class AddressVM extends ToolbarViewModel<GJRepository> {

    /**
     * Null means a new address. Setting it fires the callback from bindAddressChanges, and its id
     * becomes the update target in submit.
     */
    public ObservableField<AddressInfo.DataBean> addressData = new ObservableField<>();

    public ObservableField<String> realNameField = new ObservableField<>("");
    public ObservableField<String> phoneField = new ObservableField<>("");
    public ObservableField<String> fullAddressField = new ObservableField<>("");
    public ObservableField<String> detailField = new ObservableField<>("");
    /**
     * Converted to 1 or 0 for the request, and set from the bean's isDefault == 1.
     */
    public ObservableField<Boolean> isDefaultField = new ObservableField<>(false);


    /**
     * 省列表
     */
    public ObservableField<List<ProvinceInfo>> provinceListField = new ObservableField<>(new ArrayList<>());
    /**
     * 市列表
     */
    public ObservableField<List<List<String>>> cityListField = new ObservableField<>(new ArrayList<>());
    /**
     * 区列表
     */
    public ObservableField<List<List<List<String>>>> areaListField = new ObservableField<>(new ArrayList<>());

    // 选中的地址
    public String selectedProvince;
    /**
     * These are set by the picker or by an edited bean. submit sends all three, but its
     * completeness check covers only province and city.
     */
    public String selectedCity;
    public String selectedDistrict;

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    public BindingCommand toggleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the change matters, not the value. Inverting always produces a change, so every
            // tap notifies the fragment.
            uiChangeObservable.toggle.set(!uiChangeObservable.toggle.get());
        }
    });

    public BindingCommand<Boolean> defaultCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isDafault) {
            isDefaultField.set(isDafault);
        }
    });

    public AddressVM(@NonNull Application application, GJRepository model) {
        super(application, model);

        setTitle("新增地址");

        bindAddressChanges();
    }

    /**
     * Maps the selected names back to picker positions so the picker reopens on the current
     * choice.
     */
    public int[] getSelectedIndexes() {
        int[] indexes = new int[]{0, 0, 0};

        if (TextUtils.isEmpty(selectedProvince)) {
            return indexes;
        }

        List<ProvinceInfo> provinces = provinceListField.get();
        List<List<String>> cities = cityListField.get();
        List<List<List<String>>> areas = areaListField.get();

        // A labeled block lets a match at district depth exit all loops at once. For provinces [A,
        // B], with B holding cities [B1, B2] and B2 holding [x, y], the names B/B2/y give {1, 1,
        // 1}. B/B2 with an empty district gives {1, 1, 0}.
        completed:
        {
            for (int i = 0; i < provinces.size(); i++) {
                ProvinceInfo province = provinces.get(i);
                if (selectedProvince.equals(province.getName())) {
                    indexes[0] = i;

                    List<ProvinceInfo.City> cityList = province.getCityList();
                    for (int j = 0; j < cityList.size(); j++) {
                        ProvinceInfo.City city = cityList.get(j);
                        // An empty or unmatched city leaves indexes[1] at 0, and the district
                        // search is then never reached.
                        if (TextUtils.isEmpty(selectedCity) || !selectedCity.equals(city.getName())) {
                            continue;
                        }

                        indexes[1] = j;

                        List<String> area = city.getArea();
                        if (TextUtils.isEmpty(selectedDistrict)) {
                            break completed;
                        }
                        for (int k = 0; k < area.size(); k++) {
                            if (selectedDistrict.equals(area.get(k))) {
                                indexes[2] = k;
                                break completed;
                            }
                        }
                        // The city matched but the district did not, so indexes[2] stays 0.
                        break;
                    }
                    break;
                }
            }
        }
        return indexes;
    }

    /**
     * 绑定地址修改事件
     */
    public final void bindAddressChanges() {
        // Registered from the constructor, so the form is filled whenever the fragment sets a
        // bean. The callback reads addressData.get() without a null check.
        addressData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setTitle("修改地址");

                AddressInfo.DataBean data = addressData.get();
                realNameField.set(data.realName);
                phoneField.set(data.phone);
                detailField.set(data.detail);
                fullAddressField.set(MyStringUtils.concat(data.province, data.city, data.district));

                selectedProvince = data.province;
                selectedCity = data.city;
                selectedDistrict = data.district;

                // Any value other than 1 counts as not default.
                isDefaultField.set(data.isDefault == 1);
            }
        });
    }

    public void loadProvinces() {
        // Returns early while a load runs or after one has finished. Nothing in this class clears
        // the flag.
        if (loadingProvinces) {
            return;
        }
        addSubscribe(RxJavaUtils.executeAsyncTask(new RxAsyncTask<Void, Void>(null) {
            @Override
            public Void doInIOThread(Void input) {
                loadingProvinces = true;
                List<ProvinceInfo> provinceList = Utils.getProvinceList();
                appendProvinces(provinceList);
                return null;
            }

            @Override
            public void doInUIThread(Void input) {
                // Runs after appendProvinces has filled the lists, so the fragment's callback now
                // sees a non-empty province list and opens the picker.
                uiChangeObservable.toggle.set(!uiChangeObservable.toggle.get());

            }
        }));
    }

    public class UIChangeObservable {
        public ObservableBoolean toggle = new ObservableBoolean(false);
    }

    public UIChangeObservable uiChangeObservable;

    @Override
    public void onCreate() {
        super.onCreate();

        uiChangeObservable = new UIChangeObservable();
    }

    public boolean loadingProvinces = false;

    /**
     * Builds the picker's second and third levels so that cityListField[i][j] and
     * areaListField[i][j][k] index the same entries as the provinces and their cities. Results are
     * appended to the existing lists rather than replacing them.
     */
    public final void appendProvinces(List<ProvinceInfo> provinces) {
        provinceListField.get().addAll(provinces);
        List<List<String>> options2Items = new ArrayList<>();
        List<List<List<String>>> options3Items = new ArrayList<>();

        for (ProvinceInfo province : provinces) {
            List<String> c01 = new ArrayList<>();
            List<List<String>> c02 = new ArrayList<>();

            List<ProvinceInfo.City> cityList = province.getCityList();
            for (ProvinceInfo.City city : cityList) {
                c01.add(city.getName());

                List<String> c03 = new ArrayList<>();

                // A city with no districts gets a single "" entry. This keeps the third level
                // non-empty, so index 0 is valid when the picker reads
                // areas.get(o1).get(o2).get(0).
                if (city.getArea() == null || city.getArea().size() == 0) {
                    //添加一个空字符串
                    c03.add("");
                } else {
                    c03.addAll(city.getArea());
                }
                c02.add(c03);
            }
            options2Items.add(c01);
            options3Items.add(c02);
        }

        cityListField.get().addAll(options2Items);
        areaListField.get().addAll(options3Items);
    }


    public final void submit() {
        String realName = realNameField.get();
        String phone = phoneField.get();
        String detail = detailField.get();
        int isDefalt = isDefaultField.get() ? 1 : 0;

        // The district is not required here, which matches the "" entries the picker can return.
        if (!MyStringUtils.checkArgs(realName, phone, detail, selectedProvince, selectedCity)) {
            XToastUtils.error("填写不全");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            XToastUtils.error("无效的手机号码");
            return;
        }

        BaseAddressRq request;
        // The presence of a bean decides the request type. Only the update request carries the
        // bean's id.
        if (addressData.get() != null) {
            UpdateAddressRq r = new UpdateAddressRq();
            r.ids = addressData.get().id;
            request = r;
        } else {
            AddAddressRq r = new AddAddressRq();
            request = r;
        }
        request.setShowMsg(new boolean[]{true, true});
        request.realName = realName;
        request.phone = phone;
        request.detail = detail;
        request.province = selectedProvince;
        request.city = selectedCity;
        request.district = selectedDistrict;
        request.isDefault = isDefalt;

        // showDialog runs on subscribe and dismissDialog runs in doFinally, so the dialog also
        // closes when the request errors.
        model.get(request)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(subscription -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // Code 223 is what AddressListVM listens for to refresh. On a reply
                            // that is not a success, the screen stays open.
                            if (response.isSucceed()) {
                                //RxBus
                                RxBus.getDefault().post(
                                        new RxBusContainer(223, null));

                                //关闭界面
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
