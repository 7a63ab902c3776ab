/*
 * Supplies every ViewModel of the app through one process-wide factory. getInstance lazily builds
 * a single factory holding the Application and a GJRepository obtained from Injection. create
 * picks the requested class from a fixed chain of type checks and constructs it with those two
 * shared objects, so every ViewModel built here receives the same repository reference.
 * destroyInstance clears the singleton so that the next getInstance call builds a fresh factory.
 */
package com.galsario.platform.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.ui.address.model.AddressListVM;
import com.galsario.platform.ui.address.model.AddressVM;
import com.galsario.platform.ui.common.model.AboutUsVM;
import com.galsario.platform.ui.common.model.AdVM;
import com.galsario.platform.ui.common.model.AuthorDetailsVM;
import com.galsario.platform.ui.common.model.CategoryMessageListVM;
import com.galsario.platform.ui.common.model.CommonVM;
import com.galsario.platform.ui.common.model.LiveVM;
import com.galsario.platform.ui.common.model.MusicControllerVM;
import com.galsario.platform.ui.common.model.OpusListVM;
import com.galsario.platform.ui.common.model.PayStatusVM;
import com.galsario.platform.ui.common.model.ProductDetailsVM;
import com.galsario.platform.ui.common.model.SearchVM;
import com.galsario.platform.ui.common.model.SystemMsgVM;
import com.galsario.platform.ui.common.model.VideoVM;
import com.galsario.platform.ui.common.model.WebVM;
import com.galsario.platform.ui.daAiList.model.DaAiListViewModel;
import com.galsario.platform.ui.daAiList.model.DaBangVM;
import com.galsario.platform.ui.download.model.DownloadProductionVM;
import com.galsario.platform.ui.download.model.DownloadVM;
import com.galsario.platform.ui.download.model.MusicListVM;
import com.galsario.platform.ui.download.model.MyDownloadListVM;
import com.galsario.platform.ui.home.model.CategoryUserVM;
import com.galsario.platform.ui.home.model.HomeFragmentViewModel;
import com.galsario.platform.ui.home.model.HomeViewModel;
import com.galsario.platform.ui.home.model.OpusMoreVM;
import com.galsario.platform.ui.home.model.ProductionListModel;
import com.galsario.platform.ui.home.model.UserListVM;
import com.galsario.platform.ui.login.model.LoginVM;
import com.galsario.platform.ui.mallAdvert.model.AdMallHomeVM;
import com.galsario.platform.ui.mallSelfSupport.model.SelfSupportMallHomeVM;
import com.galsario.platform.ui.mine.model.BindingMobileVM;
import com.galsario.platform.ui.mine.model.InformationVM;
import com.galsario.platform.ui.mine.model.MessageDetailsVM;
import com.galsario.platform.ui.mine.model.MineVM;
import com.galsario.platform.ui.mine.model.MyAttentionListVM;
import com.galsario.platform.ui.mine.model.MyMessageListVM;
import com.galsario.platform.ui.mine.model.OrderListVM;
import com.galsario.platform.ui.mine.model.PayVM;
import com.galsario.platform.ui.mine.model.SettingsVM;
import com.galsario.platform.ui.mine.model.WithdrawVM;
import com.galsario.platform.ui.orderConfirm.model.OrderConfirmVM;
import com.galsario.platform.ui.orderConfirm.model.OrderDetailsVM;
import com.galsario.platform.ui.star.model.MineStarVM;
import com.galsario.platform.ui.upload.model.UploadVM;
import com.galsario.platform.ui.vote.model.VoteDetailsVM;
import com.galsario.platform.ui.vote.model.VoteListVM;
import com.galsario.platform.ui.vote.model.VoteSingleListVM;
import com.galsario.platform.ui.vote.model.VoteVM;

/**
 * 说明：创建ViewModel的工厂
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Static so every caller of getInstance shares one factory. Volatile so a thread reading it
     * outside the lock sees a fully constructed object, which the double-checked test in
     * getInstance depends on. The lint suppression covers keeping an object that holds a Context
     * in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile AppViewModelFactory INSTANCE;

    /**
     * Stored once and passed to every ViewModel. Because it is the Application rather than an
     * Activity, it outlives any screen that asks for a ViewModel.
     */
    public final Application mApplication;

    /**
     * The single repository handed to every ViewModel this factory creates. It is fixed at
     * construction, so using a different data source means building a new factory.
     */
    public final GJRepository mRepository;

    /**
     * Public, so a caller can build a factory with its own repository and bypass both the
     * singleton and Injection. An instance made this way is not stored in INSTANCE.
     */
    public AppViewModelFactory(Application application, GJRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    /**
     * Returns the shared factory, building it on first use. The application argument matters only
     * on the call that builds it; later calls return the existing factory and ignore their
     * argument.
     */
    public static AppViewModelFactory getInstance(Application application) {

        // The first, unlocked check keeps the common path, where the factory already exists, free
        // of synchronization.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                // Rechecked under the lock because another thread may have built the factory
                // between the first check and taking the lock. Without this check, two factories
                // could be created, each with its own repository lookup.
                if (INSTANCE == null) {
                    // The only place the singleton is built. provideDemoRepository is called here,
                    // so the repository is resolved once per factory rather than once per
                    // ViewModel.
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // Drops the reference without touching the existing factory. ViewModels already created
        // keep their repository, and the next getInstance call builds a new factory and asks
        // Injection for a repository again.
        INSTANCE = null;
    }

    /**
     * Takes the first branch whose listed class is assignable to modelClass, meaning the listed
     * class equals modelClass or is a subtype of it. It constructs that class with the shared
     * application and repository. Order matters: asking for ViewModel.class itself matches the
     * first branch and returns a HomeViewModel. Each unchecked (T) cast holds because the branch
     * test has already proved that the built object is a modelClass.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Checked first, so any requested supertype of HomeViewModel resolves here before any
        // later branch is tried.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ProductionListModel.class)) {
            return (T) new ProductionListModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginVM.class)) {
            return (T) new LoginVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HomeFragmentViewModel.class)) {
            return (T) new HomeFragmentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DaAiListViewModel.class)) {
            return (T) new DaAiListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MineVM.class)) {
            return (T) new MineVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(VoteVM.class)) {
            return (T) new VoteVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(VoteListVM.class)) {
            return (T) new VoteListVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(InformationVM.class)) {
            return (T) new InformationVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PayVM.class)) {
            return (T) new PayVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WithdrawVM.class)) {
            return (T) new WithdrawVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AuthorDetailsVM.class)) {
            return (T) new AuthorDetailsVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OpusListVM.class)) {
            return (T) new OpusListVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MyMessageListVM.class)) {
            return (T) new MyMessageListVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MessageDetailsVM.class)) {
            return (T) new MessageDetailsVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MyAttentionListVM.class)) {
            return (T) new MyAttentionListVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AdMallHomeVM.class)) {
            return (T) new AdMallHomeVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ProductDetailsVM.class)) {
            return (T) new ProductDetailsVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SelfSupportMallHomeVM.class)) {
            return (T) new SelfSupportMallHomeVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OrderConfirmVM.class)) {
            return (T) new OrderConfirmVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AddressListVM.class)) {
            return (T) new AddressListVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AddressVM.class)) {
            return (T) new AddressVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OrderListVM.class)) {
            return (T) new OrderListVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OrderDetailsVM.class)) {
            return (T) new OrderDetailsVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(VideoVM.class)) {
            return (T) new VideoVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DaBangVM.class)) {
            return (T) new DaBangVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OpusMoreVM.class)) {
            return (T) new OpusMoreVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(VoteSingleListVM.class)) {
            return (T) new VoteSingleListVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(VoteDetailsVM.class)) {
            return (T) new VoteDetailsVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SettingsVM.class)) {
            return (T) new SettingsVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AboutUsVM.class)) {
            return (T) new AboutUsVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SearchVM.class)) {
            return (T) new SearchVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LiveVM.class)) {
            return (T) new LiveVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PayStatusVM.class)) {
            return (T) new PayStatusVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(BindingMobileVM.class)) {
            return (T) new BindingMobileVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WebVM.class)) {
            return (T) new WebVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MusicControllerVM.class)) {
            return (T) new MusicControllerVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MyDownloadListVM.class)) {
            return (T) new MyDownloadListVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DownloadVM.class)) {
            return (T) new DownloadVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MusicListVM.class)) {
            return (T) new MusicListVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CommonVM.class)) {
            return (T) new CommonVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(UserListVM.class)) {
            return (T) new UserListVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(UploadVM.class)) {
            return (T) new UploadVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SystemMsgVM.class)) {
            return (T) new SystemMsgVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CategoryMessageListVM.class)) {
            return (T) new CategoryMessageListVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CategoryUserVM.class)) {
            return (T) new CategoryUserVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AdVM.class)) {
            return (T) new AdVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DownloadProductionVM.class)) {
            return (T) new DownloadProductionVM(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MineStarVM.class)) {
            return (T) new MineStarVM(mApplication, mRepository);
        }


        // Reached when modelClass is neither a listed class nor a supertype of one. For example, a
        // ViewModel subclass missing from this chain fails here when it is requested, so each new
        // ViewModel needs its own branch.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
