package app.inject;

import android.content.Context;

import a4.DataBase;
import a4.DataBaseHelper;

import ae.VidInjector;

import app.base.ActivityFieldSetters;
import app.base.BaseActivity;

import app.usecase.CacheListUseCase;
import app.usecase.CacheListUseCase_Factory;
import app.usecase.ConfigFactory;
import app.usecase.ConfigSource;
import app.usecase.Dispatcher;
import app.usecase.FavoriteUseCase;
import app.usecase.FavoriteUseCase_Factory;
import app.usecase.HomeSource;
import app.usecase.Mediator;
import app.usecase.MediatorFactory;
import app.usecase.RemoteCacheUseCase;
import app.usecase.RemoteCacheUseCase_Factory;
import app.usecase.SourceFactory;
import app.usecase.StoreFactory;

import app.barcode.usecase.CountBarcodeUseCase;
import app.barcode.usecase.CountBarcodeUseCaseFactory;
import app.barcode.usecase.GetBranoDexUseCase;
import app.barcode.usecase.GetBranoDexUseCaseFactory;
import app.barcode.usecase.InsertBarcodeUseCase;
import app.barcode.usecase.InsertBarcodeUseCaseFactory;
import app.barcode.usecase.IqrCodeUseCase;
import app.barcode.usecase.IqrCodeUseCaseFactory;
import app.barcode.usecase.SaveBarcodeUseCase;
import app.barcode.usecase.SaveBarcodeUseCaseFactory;

import com.app.data.model.barcode.ParsedBarcodeModel;
import com.app.data.model.vid.NMCatModel;
import com.app.data.model.vid.NMEpsModel;
import com.app.data.model.vid.NMHomeModel;
import com.app.data.model.vid.NMSeaModel;
import com.app.data.model.vid.NMSriModel;
import com.app.data.model.vid.NMVidModel;
import com.google.common.collect.ImmutableMap;
import com.solvador.pro.app.ui.barcode.main.QRMainActivity;
import com.solvador.pro.app.ui.vid.main.VidMainActivity;

import viewmodel.BarcodeViewModel;
import viewmodel.BarcodeViewModel_Factory;
import viewmodel.InitCacheViewModel;
import viewmodel.InitCacheViewModel_Factory;

import app.barcode.ui.BarcodeListUseCase;
import app.barcode.ui.BarcodeListUseCase_Factory;
import app.barcode.ui.BarcodeScanViewModel;
import app.barcode.ui.BarcodeScanViewModel_Factory;
import app.barcode.ui.DeleteViewModel;
import app.barcode.ui.DeleteViewModel_Factory;
import app.barcode.ui.UpdateViewModel;
import app.barcode.ui.UpdateViewModel_Factory;
import app.barcode.ui.BranoDexViewModel;
import app.barcode.ui.BranoDexViewModel_Factory;

import f.ActivityModule;

import fe.CatViewModel;
import fe.CatViewModelFactory;
import fe.CatViewModelHolder;
import fe.CatViewModelProvider;
import fe.EpsViewModel;
import fe.EpsViewModelFactory;
import fe.EpsViewModelHolder;
import fe.EpsViewModelProvider;
import fe.HomeViewModel;
import fe.SeaViewModel;
import fe.SeaViewModelFactory;
import fe.SeaViewModelProvider;
import fe.SriViewModel;
import fe.SriViewModelFactory;
import fe.SriViewModelHolder;
import fe.SriViewModelProvider;
import fe.VidViewModel;
import fe.ViewModel;
import fe.ViewModelFactory;
import fe.ViewModelHelper;
import fe.ViewModelProvider;
import fe.ViewModelRegistry;

import gd.ViewModelFactoryImpl;

import java.util.Map;

import javax.inject.Provider;

import n3.CacheStore;
import n3.LocalStore;
import n3.RemoteStore;

import o3.ApiModule;
import o3.AppModule;
import o3.CacheModule;
import o3.DatabaseModule;
import o3.HelperModule;
import o3.LocalModule;
import o3.NetworkModule;
import o3.PrefsModule;
import o3.RepositoryModule;
import o3.SettingsModule;
import o3.StoreModule;
import o3.ViewModelModule;

import r3.Repository;

import s3.BarcodeRepository;

import se.DoubleCheck;
import se.InstanceFactory;
import se.Preconditions;

import td.QRInjector;

import v3.PageRepository;

import w3.ConfigRepository;

import x3.ContactRepository;
import x3.SettingsFactory;
import x3.SettingsStore;

import app.dialog.DialogManager;

/**
 * Application-wide object graph. The providers are instance fields filled in by initialize, so
 * each AppComponentImpl owns its own graph and two instances share nothing.
 */
public final class AppComponentImpl
    implements AppComponent
{
    /**
     * Collects the ActivityModule for one ActivityComponentImpl. activityComponentBuilder returns
     * a new builder on every call, so builders are not shared.
     */
    public final class ActivityComponentBuilder
        implements ActivityComponent.ActivityComponentFactory
    {

        public ActivityModule activityModule;

        public ActivityComponentBuilder()
        {
        }

        @Override
        public ActivityComponentBuilder setComponentDependency(ActivityModule activityModule)
        {
            // A null module is rejected when it is set, not later inside build.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Override
        public ActivityComponent build()
        {
            // activityModule is still null if setComponentDependency was never called, and build
            // checks it before any component is created.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            return new ActivityComponentImpl(activityModule);
        }

    }

    /**
     * Per-activity graph. As an inner class it reads the outer component's providers
     * (cacheProvider, pageProvider, remoteStoreProvider and others). Those are assigned in the
     * outer constructor, before any builder can exist.
     */
    public final class ActivityComponentImpl
        implements ActivityComponent
    {

        public Provider<BarcodeListUseCase> barcodeListUseCaseProvider;
        public Provider<BarcodeScanViewModel> barcodeScanViewModelProvider;
        public Provider<BarcodeViewModel> barcodeViewModelProvider;
        public Provider<CacheListUseCase<NMCatModel>> catCacheUseCaseProvider;
        public Provider<RemoteCacheUseCase<NMCatModel, Repository>> catRemoteCacheUseCaseProvider;
        public Provider<CatViewModelFactory> catViewModelFactoryProvider;
        public Provider<CatViewModel> catViewModelProvider;
        public Provider<ConfigSource> configSourceProvider;
        public Provider<CountBarcodeUseCase> countBarcodeUseCaseProvider;
        public Provider<DeleteViewModel> deleteViewModelProvider;
        public Provider<Dispatcher> dispatcherProvider;
        public Provider<CacheListUseCase<NMEpsModel>> epsCacheUseCaseProvider;
        public Provider<RemoteCacheUseCase<NMEpsModel, Repository>> epsRemoteCacheUseCaseProvider;
        public Provider<EpsViewModelFactory> epsViewModelFactoryProvider;
        public Provider<EpsViewModel> epsViewModelProvider;
        public Provider<FavoriteUseCase> favoriteUseCaseProvider;
        public Provider<GetBranoDexUseCase> getBranoDexUseCaseProvider;
        public Provider<CacheListUseCase<NMHomeModel>> homeCacheUseCaseProvider;
        public Provider<RemoteCacheUseCase<NMHomeModel, Repository>> homeRemoteCacheUseCaseProvider;
        public Provider<HomeSource> homeSourceProvider;
        public Provider<HomeViewModel> homeViewModelProvider;
        public Provider<InitCacheViewModel> initCacheViewModelProvider;
        public Provider<InsertBarcodeUseCase> insertBarcodeUseCaseProvider;
        public Provider<IqrCodeUseCase> iqrCodeUseCaseProvider;
        public Provider<Mediator> mediatorProvider;
        public Provider<CacheListUseCase<ParsedBarcodeModel>> parsedBarcodeCacheUseCaseProvider;
        public Provider<RemoteCacheUseCase<ParsedBarcodeModel, BarcodeRepository>> parsedBarcodeRemoteCacheUseCaseProvider;
        public Provider<SaveBarcodeUseCase> saveBarcodeUseCaseProvider;
        public Provider<CacheListUseCase<NMSeaModel>> seaCacheUseCaseProvider;
        public Provider<RemoteCacheUseCase<NMSeaModel, Repository>> seaRemoteCacheUseCaseProvider;
        public Provider<SeaViewModel> seaViewModelProvider;
        public Provider<CacheListUseCase<NMSriModel>> sriCacheUseCaseProvider;
        public Provider<RemoteCacheUseCase<NMSriModel, Repository>> sriRemoteCacheUseCaseProvider;
        public Provider<SriViewModelFactory> sriViewModelFactoryProvider;
        public Provider<SriViewModel> sriViewModelProvider;
        public Provider<UpdateViewModel> updateViewModelProvider;
        public Provider<CacheListUseCase<NMVidModel>> vidCacheUseCaseProvider;
        public Provider<BranoDexViewModel> branoDexViewModelProvider;
        public Provider<RemoteCacheUseCase<NMVidModel, Repository>> vidRemoteCacheUseCaseProvider;
        public Provider<VidViewModel> vidViewModelProvider;
        public Provider<ViewModelHelper> viewModelHelperProvider;
        public Provider<ViewModel> viewModelProvider;
        public final ActivityModule activityModule;

        public ActivityComponentImpl(ActivityModule activityModule)
        {
            this.activityModule = activityModule;
            // Must run in the constructor: the inject methods and mapOfViewModels read the
            // providers it assigns, and those fields are null until then.
            initializeComponent(activityModule);
        }

        @Override
        public void injectVidMain(VidMainActivity vidmainactivity)
        {
            injectVidActivityMembers(vidmainactivity);
        }

        @Override
        public void injectBase(BaseActivity baseactivity)
        {
            injectBaseFragmentMembers(baseactivity);
        }

        @Override
        public void injectQRMain(QRMainActivity qrmainactivity)
        {
            injectQRActivityMembers(qrmainactivity);
        }

        /**
         * A new DialogManager is made for every injection; the component does not keep it.
         */
        public final DialogManager newViewModelHelper()
        {
            return new DialogManager(activityModule);
        }

        /**
         * Order matters here. Each line takes providers assigned on earlier lines, so moving a
         * line above the one that sets its input passes null to the factory. For example,
         * barcodeScanViewModelProvider needs saveBarcodeUseCaseProvider and iqrCodeUseCaseProvider
         * set first.
         */
        public final void initializeComponent(ActivityModule activityModule)
        {
            saveBarcodeUseCaseProvider = SaveBarcodeUseCaseFactory.create(cacheProvider, settingsProvider);
            iqrCodeUseCaseProvider = IqrCodeUseCaseFactory.create(localStoreProvider, settingsProvider);
            barcodeScanViewModelProvider = BarcodeScanViewModel_Factory.create(saveBarcodeUseCaseProvider, iqrCodeUseCaseProvider);
            countBarcodeUseCaseProvider = CountBarcodeUseCaseFactory.create(cacheProvider, settingsProvider);
            deleteViewModelProvider = DeleteViewModel_Factory.create(countBarcodeUseCaseProvider);
            insertBarcodeUseCaseProvider = InsertBarcodeUseCaseFactory.create(cacheProvider);
            updateViewModelProvider = UpdateViewModel_Factory.create(insertBarcodeUseCaseProvider);
            getBranoDexUseCaseProvider = GetBranoDexUseCaseFactory.create(cacheProvider);
            branoDexViewModelProvider = BranoDexViewModel_Factory.create(getBranoDexUseCaseProvider);
            // Barcode list reads go through cacheProvider. Every video list chain below (cat,
            // home, vid, sri, sea, eps) goes through pageProvider instead.
            parsedBarcodeCacheUseCaseProvider = CacheListUseCase_Factory.create(remoteStoreProvider);
            parsedBarcodeRemoteCacheUseCaseProvider = RemoteCacheUseCase_Factory.create(cacheProvider, parsedBarcodeCacheUseCaseProvider);
            barcodeListUseCaseProvider = BarcodeListUseCase_Factory.create(parsedBarcodeRemoteCacheUseCaseProvider);
            catCacheUseCaseProvider = CacheListUseCase_Factory.create(remoteStoreProvider);
            catRemoteCacheUseCaseProvider = RemoteCacheUseCase_Factory.create(pageProvider, catCacheUseCaseProvider);
            // Wraps the cat cache chain. VidCategoryListFragment requests it under the
            // CatViewModelFactory key.
            catViewModelFactoryProvider = CatViewModelHolder.create(catRemoteCacheUseCaseProvider);
            dispatcherProvider = SourceFactory.create(remoteStoreProvider, settingsProvider, cacheProvider);
            initCacheViewModelProvider = InitCacheViewModel_Factory.create(dispatcherProvider);
            homeCacheUseCaseProvider = CacheListUseCase_Factory.create(remoteStoreProvider);
            homeRemoteCacheUseCaseProvider = RemoteCacheUseCase_Factory.create(pageProvider, homeCacheUseCaseProvider);
            favoriteUseCaseProvider = FavoriteUseCase_Factory.create(remoteStoreProvider);
            // homeViewModelProvider and the five view model providers after it all share the one
            // favoriteUseCaseProvider.
            homeViewModelProvider = ViewModelFactory.create(homeRemoteCacheUseCaseProvider, favoriteUseCaseProvider);
            vidCacheUseCaseProvider = CacheListUseCase_Factory.create(remoteStoreProvider);
            vidRemoteCacheUseCaseProvider = RemoteCacheUseCase_Factory.create(pageProvider, vidCacheUseCaseProvider);
            // These four each get their own provider but are all built on the same
            // vidRemoteCacheUseCaseProvider.
            vidViewModelProvider = ViewModelProvider.create(vidRemoteCacheUseCaseProvider, favoriteUseCaseProvider);
            viewModelProvider = SeaViewModelFactory.create(vidRemoteCacheUseCaseProvider, favoriteUseCaseProvider);
            epsViewModelProvider = EpsViewModelProvider.create(vidRemoteCacheUseCaseProvider, favoriteUseCaseProvider);
            seaViewModelProvider = SeaViewModelProvider.create(vidRemoteCacheUseCaseProvider, favoriteUseCaseProvider);
            catViewModelProvider = CatViewModelProvider.create(favoriteUseCaseProvider);
            configSourceProvider = ConfigFactory.create(pageProvider);
            homeSourceProvider = StoreFactory.create(remoteStoreProvider, pageProvider);
            viewModelHelperProvider = ViewModelRegistry.create(configSourceProvider, homeSourceProvider);
            sriCacheUseCaseProvider = CacheListUseCase_Factory.create(remoteStoreProvider);
            sriRemoteCacheUseCaseProvider = RemoteCacheUseCase_Factory.create(pageProvider, sriCacheUseCaseProvider);
            sriViewModelProvider = SriViewModelProvider.create(sriRemoteCacheUseCaseProvider);
            seaCacheUseCaseProvider = CacheListUseCase_Factory.create(remoteStoreProvider);
            seaRemoteCacheUseCaseProvider = RemoteCacheUseCase_Factory.create(pageProvider, seaCacheUseCaseProvider);
            // SriViewModelFactory is built over the sea cache chain, not the sri one.
            // VidSeaListFragment requests it under this key.
            sriViewModelFactoryProvider = SriViewModelHolder.create(seaRemoteCacheUseCaseProvider);
            epsCacheUseCaseProvider = CacheListUseCase_Factory.create(remoteStoreProvider);
            epsRemoteCacheUseCaseProvider = RemoteCacheUseCase_Factory.create(pageProvider, epsCacheUseCaseProvider);
            epsViewModelFactoryProvider = EpsViewModelHolder.create(epsRemoteCacheUseCaseProvider);
            mediatorProvider = MediatorFactory.create(cacheProvider, barcodeProvider);
            barcodeViewModelProvider = BarcodeViewModel_Factory.create(mediatorProvider);
        }

        /**
         * The same four setters open every inject method. A change here must be repeated in
         * injectQRActivityMembers and injectVidActivityMembers.
         */
        public final BaseActivity injectBaseFragmentMembers(BaseActivity baseactivity)
        {
            ActivityFieldSetters.setNavigator(baseactivity, this);
            ActivityFieldSetters.setController(baseactivity, settingsProvider.get());
            // Each call builds a fresh ViewModelFactoryImpl over a freshly built map, so no two
            // activities share a factory instance.
            ActivityFieldSetters.setPresenter(baseactivity, newViewModelFactory());
            ActivityFieldSetters.setProgressListener(baseactivity, newViewModelHelper());
            return baseactivity;
        }

        public final QRMainActivity injectQRActivityMembers(QRMainActivity qrmainactivity)
        {
            ActivityFieldSetters.setNavigator(qrmainactivity, this);
            ActivityFieldSetters.setController(qrmainactivity, settingsProvider.get());
            ActivityFieldSetters.setPresenter(qrmainactivity, newViewModelFactory());
            ActivityFieldSetters.setProgressListener(qrmainactivity, newViewModelHelper());
            // QR screens also receive the remote store and the barcode repository, both from the
            // app-level providers.
            QRInjector.setRemoteStore(qrmainactivity, remoteStoreProvider.get());
            QRInjector.setBarcodeRepository(qrmainactivity, cacheProvider.get());
            return qrmainactivity;
        }

        public final VidMainActivity injectVidActivityMembers(VidMainActivity vidmainactivity)
        {
            ActivityFieldSetters.setNavigator(vidmainactivity, this);
            ActivityFieldSetters.setController(vidmainactivity, settingsProvider.get());
            ActivityFieldSetters.setPresenter(vidmainactivity, newViewModelFactory());
            ActivityFieldSetters.setProgressListener(vidmainactivity, newViewModelHelper());
            // newVidViewModelFactory builds a new ConfigSource and HomeSource for each injection.
            // The repositories inside them come from the app-level providers.
            VidInjector.inject(vidmainactivity, newVidViewModelFactory());
            return vidmainactivity;
        }

        public final ViewModelHelper newVidViewModelFactory()
        {
            return new ViewModelHelper(newUserViewModel(), newCatalogViewModel());
        }

        /**
         * Keys must match the classes fragments pass to ViewModelProvider.get, e.g.
         * CatViewModelFactory.class in VidCategoryListFragment. The raw casts let each typed
         * provider sit under Provider<ViewModel>, and nothing checks that a provider's output
         * matches its key.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfViewModels()
        {
            // 18 is the number of entries below and serves only as a sizing hint.
            // ImmutableMap.Builder.build throws on a duplicate key, so each class can be
            // registered only once.
            return ImmutableMap.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>builderWithExpectedSize(18)
                    .put(BarcodeScanViewModel.class, (Provider) barcodeScanViewModelProvider)
                    .put(DeleteViewModel.class, (Provider) deleteViewModelProvider)
                    .put(UpdateViewModel.class, (Provider) updateViewModelProvider)
                    .put(BranoDexViewModel.class, (Provider) branoDexViewModelProvider)
                    .put(BarcodeListUseCase.class, (Provider) barcodeListUseCaseProvider)
                    .put(CatViewModelFactory.class, (Provider) catViewModelFactoryProvider)
                    .put(InitCacheViewModel.class, (Provider) initCacheViewModelProvider)
                    .put(HomeViewModel.class, (Provider) homeViewModelProvider)
                    .put(VidViewModel.class, (Provider) vidViewModelProvider)
                    .put(ViewModel.class, (Provider) viewModelProvider)
                    .put(EpsViewModel.class, (Provider) epsViewModelProvider)
                    .put(SeaViewModel.class, (Provider) seaViewModelProvider)
                    .put(CatViewModel.class, (Provider) catViewModelProvider)
                    .put(ViewModelHelper.class, (Provider) viewModelHelperProvider)
                    .put(SriViewModel.class, (Provider) sriViewModelProvider)
                    .put(SriViewModelFactory.class, (Provider) sriViewModelFactoryProvider)
                    .put(EpsViewModelFactory.class, (Provider) epsViewModelFactoryProvider)
                    .put(BarcodeViewModel.class, (Provider) barcodeViewModelProvider)
                    .build();
        }

        /**
         * Creates a new HomeSource on every call, over the app-level remote store and page
         * repository.
         */
        public final HomeSource newCatalogViewModel()
        {
            return new HomeSource(remoteStoreProvider.get(), pageProvider.get());
        }

        public final ConfigSource newUserViewModel()
        {
            return new ConfigSource(pageProvider.get());
        }

        public final ViewModelFactoryImpl newViewModelFactory()
        {
            return new ViewModelFactoryImpl(mapOfViewModels());
        }

    }

    /**
     * Static entry point. It passes new AppModule and NetworkModule instances, so module state is
     * never shared between components.
     */
    public static final class AppComponentImplFactory
        implements AppComponent.AppComponentFactory
    {

        public AppComponentImplFactory()
        {
        }

        @Override
        public AppComponent create(Context context)
        {
            // Rejects a null context before any provider is built; the public constructor performs
            // no such check itself.
            Preconditions.checkNotNull(context);
            return new AppComponentImpl(new AppModule(), new NetworkModule(), context);
        }

    }


    public Provider<Context> contextProvider;
    public Provider<SettingsStore> prefsHelperProvider;
    public Provider<ContactRepository> settingsProvider;
    public Provider<DataBase> repositoryProvider;
    public Provider<DataBaseHelper> apiProvider;
    public Provider<Repository> pageProvider;
    public Provider<BarcodeRepository> cacheProvider;
    public Provider<PageRepository> localStoreProvider;
    public Provider<CacheStore> databaseProvider;
    public Provider<LocalStore> dbHelperProvider;
    public Provider<RemoteStore> remoteStoreProvider;
    public Provider<ConfigRepository> barcodeProvider;

    public AppComponentImpl(AppModule appModule, NetworkModule networkmodule, Context context)
    {
        initialize(appModule, networkmodule, context);
    }

    public static AppComponent.AppComponentFactory newAppComponentFactory()
    {
        return new AppComponentImplFactory();
    }

    /**
     * Served from pageProvider, the same provider the activity components feed into every video
     * RemoteCacheUseCase.
     */
    @Override
    public Repository getSriRepository()
    {
        return pageProvider.get();
    }

    /**
     * Same provider used for setController on every injected activity.
     */
    @Override
    public ContactRepository getSettingsRepository()
    {
        return settingsProvider.get();
    }

    @Override
    public ActivityComponent.ActivityComponentFactory activityComponentBuilder()
    {
        return new ActivityComponentBuilder();
    }

    /**
     * Order matters: later providers are built from earlier fields. For example, pageProvider
     * needs contextProvider, apiProvider and settingsProvider; moving it up would pass null.
     */
    public final void initialize(AppModule appModule, NetworkModule networkmodule, Context context)
    {
        contextProvider = InstanceFactory.create(context);
        // Every provider from here through remoteStoreProvider goes through DoubleCheck.provider;
        // barcodeProvider below does not.
        prefsHelperProvider = DoubleCheck.provider(PrefsModule.providePrefsHelper(appModule, contextProvider));
        settingsProvider = DoubleCheck.provider(SettingsFactory.create(prefsHelperProvider));
        repositoryProvider = DoubleCheck.provider(DatabaseModule.provideDataBase(networkmodule));
        apiProvider = DoubleCheck.provider(RepositoryModule.provideDataBaseHelper(networkmodule, repositoryProvider));
        pageProvider = DoubleCheck.provider(SettingsModule.provideRepository(networkmodule, contextProvider, apiProvider, settingsProvider));
        cacheProvider = DoubleCheck.provider(ApiModule.provideBarcodeRepository(networkmodule, contextProvider));
        localStoreProvider = DoubleCheck.provider(LocalModule.providePageRepository(networkmodule, contextProvider, apiProvider, settingsProvider));
        databaseProvider = DoubleCheck.provider(HelperModule.provideCacheStore(appModule, contextProvider));
        dbHelperProvider = DoubleCheck.provider(StoreModule.provideLocalStore(appModule, databaseProvider));
        remoteStoreProvider = DoubleCheck.provider(CacheModule.provideRemoteStore(appModule, dbHelperProvider));
        // Not scoped: a new instance is created on each request
        barcodeProvider = ViewModelModule.provideConfigRepository(networkmodule, contextProvider, apiProvider);
    }
}
