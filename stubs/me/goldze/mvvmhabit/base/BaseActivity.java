// Stand-in for MVVMHabit's BaseActivity (customised fork: initData(Bundle)): sets up the data binding and
// the view model, forwards the lifecycle to the view model and carries out the view model's UI events.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.tbruyelle.rxpermissions2.Permission;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    static final int REQUEST_PERMISSION = 0x4d56;
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initData(savedInstanceState);
        initViewObservable();
        viewModel.registerRxBus();
    }

    /**
     * MVVMHabit's BaseActivity also unregisters the view model from its Messenger when the page is
     * destroyed; this stub only calls removeRxBus, unbinds and dismisses the dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        dismissDialog();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) createViewModel(this, (Class) viewModelClass(getClass()));
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        // MVVMHabit also gives the view model the activity through injectLifecycleProvider at this
        // point; this stub only adds the view model as a lifecycle observer.
        getLifecycle().addObserver(viewModel);
    }

    /**
     * The view model class given as the second type argument in the page's class hierarchy.
     */
    static Class<?> viewModelClass(Class<?> cls) {
        // This stub climbs the superclasses until one names a BaseViewModel type as its second
        // type argument, so a page that extends another page still finds its view model. MVVMHabit
        // reads only the direct generic superclass and casts its second argument.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                Type vm = args.length > 1 ? args[1] : null;
                if (vm instanceof ParameterizedType) {
                    vm = ((ParameterizedType) vm).getRawType();
                }
                if (vm instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) vm)) {
                    return (Class<?>) vm;
                }
            }
        }
        return BaseViewModel.class;
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        uc.dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        uc.startActivityEvent.observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                startActivity(intent);
            }
        });
        uc.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        uc.onBackPressedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                onBackPressed();
            }
        });
        uc.requestPermissionEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String permission) {
                if (ContextCompat.checkSelfPermission(BaseActivity.this, permission) == PackageManager.PERMISSION_GRANTED) {
                    viewModel.permissionCallBack(new Permission(permission, true, false));
                } else {
                    ActivityCompat.requestPermissions(BaseActivity.this, new String[]{permission}, REQUEST_PERMISSION);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                viewModel.permissionCallBack(new Permission(permissions[i],
                        grantResults[i] == PackageManager.PERMISSION_GRANTED,
                        ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])));
            }
        }
    }

    /**
     * This stub shows a framework ProgressDialog, where MVVMHabit shows a MaterialDialog progress
     * dialog. One dialog is kept per page, and each call replaces its message.
     */
    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(BaseViewModel.containerIntent(this, canonicalName, bundle));
    }

    /**
     * The layout id of the page.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The binding variable id the view model is set to.
     */
    public abstract int initVariableId();

    /**
     * Returns the view model, or null to create the one named by the class's type argument.
     */
    public VM initViewModel() {
        return null;
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }

    public void initParam() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initViewObservable() {
    }
}
