/*
 * Builds the profile page as a grouped list of four items labelled "昵称", "性别", "生日" and "绑定", with
 * their detail text taken from the view model. Dialogs and a date picker send edits back through
 * the view model's update methods. Three of the items follow their ObservableField through
 * property callbacks, so later changes show up in the list without rebuilding it. One click
 * listener picks the action from each item's label text. Avatar picking starts when the view model
 * fires eventTrigger and opens a single-image picker, and its result comes back through
 * onActivityResult to uploadAvatar.
 */
package com.galsario.platform.ui.mine.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.databinding.FragmentInformationBinding;
import com.galsario.platform.ui.mine.model.InformationVM;
import com.galsario.platform.utils.GlideEngine;
import com.galsario.platform.utils.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.grouplist.XUICommonListItemView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;
import com.xuexiang.xutil.data.DateUtils;

import java.util.Date;
import java.util.List;

public class InformationFragment extends LazyLoadFragment<FragmentInformationBinding, InformationVM> {

    /**
     * Cached picker: showTimePicker builds it on the first call and reuses it afterwards.
     */
    public TimePickerView timePicker;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Each eventTrigger event opens the picture selector for exactly one image in single mode;
        // the pick returns in onActivityResult under CHOOSE_REQUEST.
        viewModel.uiChangeObservable.eventTrigger.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Utils.getPictureSelector(InformationFragment.this)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        XUICommonListItemView nicknameItem = createListItem("昵称", viewModel.nickname.get());
        XUICommonListItemView genderItem = createListItem("性别", viewModel.sex.get());
        XUICommonListItemView birthdayItem = createListItem("生日", viewModel.birthday.get());
        // The bind item reads mobileHint only here; unlike the three items above it gets no change
        // callback below, so its detail text stays as created.
        XUICommonListItemView bindItem = createListItem("绑定", viewModel.mobileHint.get());

        // Each callback copies one field into its item's detail text, so changes to the field
        // after the items were created reach the list.
        viewModel.nickname.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                nicknameItem.setDetailText(viewModel.nickname.get());
            }
        });
        viewModel.sex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                genderItem.setDetailText(viewModel.sex.get());
            }
        });
        viewModel.birthday.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                birthdayItem.setDetailText(viewModel.birthday.get());
            }
        });

        // One listener serves all four items and chooses the action by the item's text, so these
        // strings must match the labels passed to createListItem exactly. Any other text falls
        // through the switch and does nothing, and exceptions are printed and swallowed.
        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (v instanceof XUICommonListItemView) {
                        XUICommonListItemView item = (XUICommonListItemView) v;
                        String itemText = item.getText().toString();
                        switch (itemText) {
                            case "昵称":
                                showNicknameDialog();
                                break;
                            case "性别":
                                showGenderDialog();
                                break;
                            case "生日":
                                showTimePicker();
                                break;
                            case "绑定":
                                // Only open the binding page when no mobile number is bound yet
                                if (TextUtils.isEmpty(GJUser.getUser().mobile)) {
                                    // Opens BindingMobileFragment in the container activity, then
                                    // ends this page through the view model's finish.
                                    startContainerActivity(BindingMobileFragment.class.getCanonicalName());
                                    viewModel.finish();
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Each item is passed together with itemClickListener, in the order nickname, gender,
        // birthday, bind, and the last call receives binding.groupListView.
        XUIGroupListView.Section section = XUIGroupListView.a(getContext());
        section.b("");
        section.a(-2, -2);
        section.a(false);
        section.a(nicknameItem, itemClickListener);
        section.a(genderItem, itemClickListener);
        section.a(birthdayItem, itemClickListener);
        section.a(bindItem, itemClickListener);
        section.a(binding.groupListView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectedList = PictureSelector.obtainMultipleResult(data);
                    // Guards against an empty selection; with maxSelectNum(1) only the first entry
                    // is ever used.
                    if (selectedList.size() > 0) {
                        LocalMedia media = selectedList.get(0);
                        // Uploads the compressed file path, not the original one, under the "HEAD"
                        // tag.
                        viewModel.uploadAvatar("HEAD", media.getCompressPath());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public InformationVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(InformationVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_information;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    public final void showTimePicker() {
        // The builder is only configured on the first call; later calls go straight to showing the
        // cached picker, so the listeners and colours set here persist.
        if (timePicker == null) {
            TimePickerBuilder builder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void a(Date date, View v) {
                    // The chosen date is turned into a string through DateUtils before
                    // updateBirthday; the format comes from DateUtils and is not chosen here.
                    viewModel.updateBirthday(DateUtils.a(date, DateUtils.a.get()));
                }
            });
            builder.a(new OnTimeSelectChangeListener() {
                @Override
                public void a(Date date) {
                    // Only logs changes while scrolling; nothing is saved until the select
                    // listener above fires.
                    Log.i("pvTime", "onTimeSelectChanged");
                }
            });
            builder.a(2.5f);
            builder.a(getResources().getColor(R.color.white));
            builder.b(getResources().getColor(R.color.white));
            builder.c(getResources().getColor(R.color.white));
            builder.a("日期选择");
            timePicker = builder.a();
        }
        timePicker.m();
    }

    public final void showNicknameDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.f(R.string.tip_nickname);
        builder.b(InputType.TYPE_CLASS_TEXT);
        // Pre-fills the input with the current nickname. The input callback body is empty, so
        // typing triggers nothing by itself, and the value is read only when the button callback
        // fires.
        builder.a(getString(R.string.hint_please_input_nickname),
                viewModel.nickname.get(),
                false,
                new MaterialDialog.InputCallback() {
                    @Override
                    public void a(@NonNull MaterialDialog materialDialog, CharSequence charSequence) {

                    }
                });
        builder.a(1, 8);
        builder.e(R.string.lab_confirm);
        builder.d(R.string.lab_cancel);
        builder.b(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Takes the text from the view returned by e() at button time and passes it to
                // updateNickname as entered.
                viewModel.updateNickname(dialog.e().getText().toString());
            }
        });
        builder.a(false);
        builder.f();
    }

    public final void showGenderDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.f(R.string.tip_sex);
        builder.c(R.array.sex_option);
        // The dialog opens with index 0 of sex_option preselected.
        builder.a(0, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean a(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                // List positions start at zero but updateSex gets values starting at one: the
                // first option (position 0) sends 1, the second sends 2.
                viewModel.updateSex(position + 1);
                return true;
            }
        });
        builder.e(R.string.lab_choice);
        builder.d(R.string.lab_cancel);
        builder.f();
    }

    /**
     * Creates an item on groupListView with text as its label and the second argument as the
     * initial value from the view model; the label also serves as the key the click listener
     * switches on.
     */
    public final XUICommonListItemView createListItem(String text, String id) {
        XUICommonListItemView item = binding.groupListView.a(
                null,
                text,
                id,
                1,
                0
        );
        return item;
    }
}
