/*
 * Wires the app's object graph by hand, in the form of Dagger-generated code. The outer component
 * builds app-wide providers in initialize, each wrapped in DoubleCheck so one instance lives per
 * component. mainComponentBuilder returns a builder whose MainActivityComponentImpl adds
 * per-activity providers that mostly build fresh objects. Injection runs inject, then the screen's
 * own members method, which first calls injectBaseFragmentMembers to set the navigator, prefs, a
 * ViewModelFactory over mapOfViewModels, a DialogManager and the background. The constructors run
 * initialize and initializeComponent, so every provider is set before any inject call.
 */
package app.inject;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import api.IqrApiRepository;

import app.barcode.FetchIqrUseCase;
import app.barcode.SaveBarcodeUseCase;
import app.barcode.viewmodel.BarcodeParseViewModel;
import app.barcode.CheckBarcodeSavedUseCase;
import app.barcode.CountBarcodeUseCase;
import app.barcode.viewmodel.BarcodeUpdateViewModel;
import app.barcode.LoadBranoDexUseCase;
import app.barcode.viewmodel.BarcodeSearchViewModel;
import app.barcode.viewmodel.BranoDexViewModel;
import app.barcode.viewmodel.DeleteViewModel;
import app.base.ActivityFieldSetters;
import app.base.BaseActivity;

import app.bundle.BundleRepository;
import app.cache.CacheManager;
import app.database.DbRepository;
import app.dialog.DialogManager;
import app.effects.BackgroundManager;
import app.feedviewmodel.CatViewModel;
import app.feedviewmodel.CatViewModelFactory;
import app.feedviewmodel.EpsViewModelFactory;
import app.feedviewmodel.HomeViewModel;
import app.feedviewmodel.ResolveLinkViewModel;
import app.feedviewmodel.SriViewModel;
import app.feedviewmodel.SriViewModelFactory;
import app.feedviewmodel.VidViewModel;
import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;
import app.usecase.CacheListUseCase_Factory;
import app.usecase.DraviTraUseCase;
import app.usecase.FavoriteUseCase;
import app.usecase.FavoriteUseCase_Factory;
import app.usecase.LinkUseCase;
import app.usecase.RemoteCacheUseCase;
import app.usecase.RemoteCacheUseCase_Factory;
import app.usecase.IptvAppUseCase;
import app.usecase.CacheListUseCase;
import app.usecase.ListUseCase;
import app.usecase.StartupUseCase;
import app.viewmodel.ViewModelFactory;

import com.app.data.repository.lowcost.LowcostRepository;
import com.google.common.collect.ImmutableMap;
import com.solvador.pro.app.ui.vid.main.VidMainActivity;
import com.solvador.pro.app.ui.barcode.main.QRMainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import repository.VidRepository;

import viewmodel.InitCacheViewModel;
import viewmodel.PackageViewModel;

public final class AppComponentImpl
    implements AppComponent
{
    /**
     * Collects the activity for one MainActivityComponentImpl. mainComponentBuilder returns
     * a new builder on every call, so builders are not shared.
     */
    public final class MainActivityComponentBuilder
        implements MainActivityComponent.Builder
    {

        /**
         * Null until activity() is called; build reads it once and hands it to the new component.
         */
        public AppCompatActivity activity;

        public MainActivityComponentBuilder()
        {
        }

        @Override
        public MainActivityComponentBuilder activity(AppCompatActivity activity)
        {
            // A null activity is rejected when it is set, not later inside build.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public MainActivityComponent build()
        {
            // activity is still null if activity() was never called, and build
            // checks it before any component is created.
            Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
            // As an inner class, the new component is bound to the AppComponentImpl that made this
            // builder and reads that instance's app-wide providers.
            return new MainActivityComponentImpl(activity);
        }

    }

    /**
     * Per-activity graph. As an inner class it reads the outer component's providers
     * (sharedPrefStorageProvider, cacheProvider and others). Those are assigned in the
     * outer constructor, before any builder can exist.
     */
    public final class MainActivityComponentImpl
        implements MainActivityComponent
    {

        /**
         * The lambda providers below are not wrapped in DoubleCheck, so each get() builds a new
         * object. Objects in one activity graph are shared between view models only when they come
         * from an app-wide provider.
         */
        public Provider<StartupUseCase> startupUseCaseProvider;
        public Provider<InitCacheViewModel> initCacheViewModelProvider;
        public Provider<FavoriteUseCase> favoriteUseCaseProvider;
        public Provider<HomeViewModel> homeViewModelProvider;
        public Provider<VidViewModel> vidViewModelProvider;
        public Provider<CatViewModel> catViewModelProvider;
        public Provider<CatViewModelFactory> catViewModelFactoryProvider;
        public Provider<SriViewModel> sriViewModelProvider;
        public Provider<SriViewModelFactory> sriViewModelFactoryProvider;
        public Provider<EpsViewModelFactory> epsViewModelFactoryProvider;
        public Provider<ResolveLinkViewModel> resolveLinkViewModelProvider;
        public Provider<SaveBarcodeUseCase> saveBarcodeUseCaseProvider;
        public Provider<FetchIqrUseCase> fetchIqrUseCaseProvider;
        public Provider<BarcodeParseViewModel> barcodeParseViewModelProvider;
        public Provider<IptvAppUseCase> iptvAppUseCaseProvider;
        public Provider<PackageViewModel> packageViewModelProvider;
        public Provider<DeleteViewModel> deleteViewModelProvider;
        public Provider<BarcodeUpdateViewModel> barcodeUpdateViewModelProvider;
        public Provider<BranoDexViewModel> branoDexViewModelProvider;
        public Provider<BarcodeSearchViewModel> barcodeSearchViewModelProvider;
        /**
         * The activity given to the builder; every DialogManager from newViewModelHelper is bound
         * to it.
         */
        public final AppCompatActivity activity;

        public MainActivityComponentImpl(AppCompatActivity activity)
        {
            this.activity = activity;
            // Runs in the constructor, so all per-activity providers are set before inject can be
            // called on the new component.
            initializeComponent(activity);
        }

        @Override
        public void inject(BaseActivity baseactivity)
        {
            // A plain base activity gets only the base members, with no cache, database or video
            // repository fields.
            injectBaseFragmentMembers(baseactivity);
        }

        @Override
        public void inject(QRMainActivity qrmainactivity)
        {
            injectQRMainActivityMembers(qrmainactivity);
        }

        @Override
        public void inject(VidMainActivity vidmainactivity)
        {
            injectVidMainActivityMembers(vidmainactivity);
        }

        /**
         * Returns a new DialogManager on each call; injectBaseFragmentMembers passes one as the
         * activity's progress listener.
         */
        public final DialogManager newViewModelHelper()
        {
            return new DialogManager(activity);
        }

        /**
         * Order matters here. Each line takes providers assigned on earlier lines, so moving a
         * line above the one that sets its input passes null to the factory.
         */
        public final void initializeComponent(AppCompatActivity activity)
        {
            // All three inputs come from app-wide DoubleCheck providers, so each new
            // StartupUseCase shares the same cache, prefs and database objects.
            startupUseCaseProvider = () -> new StartupUseCase(cacheProvider.get(), sharedPrefStorageProvider.get(), dbRepositoryProvider.get());
            initCacheViewModelProvider = () -> new InitCacheViewModel(startupUseCaseProvider.get());
            // Assigned before the home and video lambdas, which call get on it whenever they build
            // a view model.
            favoriteUseCaseProvider = FavoriteUseCase_Factory.create(cacheProvider);
            // Each list view model gets its own paging use case over its own cache use case.
            homeViewModelProvider = () -> new HomeViewModel(newRemoteCacheUseCase(), favoriteUseCaseProvider.get());
            vidViewModelProvider = () -> new VidViewModel(newRemoteCacheUseCase(), favoriteUseCaseProvider.get());
            catViewModelProvider = () -> new CatViewModel(favoriteUseCaseProvider.get());
            catViewModelFactoryProvider = () -> new CatViewModelFactory(newRemoteCacheUseCase());
            sriViewModelProvider = () -> new SriViewModel(newRemoteCacheUseCase());
            sriViewModelFactoryProvider = () -> new SriViewModelFactory(newRemoteCacheUseCase());
            epsViewModelFactoryProvider = () -> new EpsViewModelFactory(newRemoteCacheUseCase());
            // A new LowcostRepository is built with each ResolveLinkViewModel, outside the graph,
            // while the video repository is the app-wide one.
            resolveLinkViewModelProvider = () -> new ResolveLinkViewModel(
                    new LinkUseCase(vidRepositoryProvider.get()),
                    new DraviTraUseCase(new LowcostRepository()));
            saveBarcodeUseCaseProvider = () -> new SaveBarcodeUseCase(dbRepositoryProvider.get(), sharedPrefStorageProvider.get());
            fetchIqrUseCaseProvider = () -> new FetchIqrUseCase(iqrApiRepositoryProvider.get(), sharedPrefStorageProvider.get());
            // Each parse view model gets its own save and fetch use cases, since both providers
            // are plain lambdas.
            barcodeParseViewModelProvider = () -> new BarcodeParseViewModel(saveBarcodeUseCaseProvider.get(), fetchIqrUseCaseProvider.get());
            iptvAppUseCaseProvider = () -> new IptvAppUseCase(dbRepositoryProvider.get(), bundleRepositoryProvider.get());
            packageViewModelProvider = () -> new PackageViewModel(iptvAppUseCaseProvider.get());
            deleteViewModelProvider = () -> new DeleteViewModel(new CountBarcodeUseCase(dbRepositoryProvider.get(), sharedPrefStorageProvider.get()));
            barcodeUpdateViewModelProvider = () -> new BarcodeUpdateViewModel(new CheckBarcodeSavedUseCase(dbRepositoryProvider.get()));
            branoDexViewModelProvider = () -> new BranoDexViewModel(new LoadBranoDexUseCase(dbRepositoryProvider.get()));
            // The type argument of both list use cases is inferred from the BarcodeSearchViewModel
            // constructor, and the CacheListUseCase wraps the app-wide CacheManager.
            barcodeSearchViewModelProvider = () -> new BarcodeSearchViewModel(new ListUseCase<>(dbRepositoryProvider.get(), new CacheListUseCase<>(cacheProvider.get())));
        }

        /**
         * The same setters open every inject method.
         */
        public final BaseActivity injectBaseFragmentMembers(BaseActivity baseactivity)
        {
            // The component itself is handed over as the navigator.
            ActivityFieldSetters.setNavigator(baseactivity, this);
            // The app-wide AppSharedPrefStorage, so every injected activity holds the same
            // instance.
            ActivityFieldSetters.setController(baseactivity, sharedPrefStorageProvider.get());
            // Each call builds a fresh ViewModelFactory over a freshly built map, so no two
            // activities share a factory instance.
            ActivityFieldSetters.setPresenter(baseactivity, newViewModelFactory());
            ActivityFieldSetters.setProgressListener(baseactivity, newViewModelHelper());
            // Also app-wide: all activities share one BackgroundManager.
            ActivityFieldSetters.setBackground(baseactivity, backgroundProvider.get());
            return baseactivity;
        }

        /**
         * The base members first, then the main screen's own.
         */
        public final QRMainActivity injectQRMainActivityMembers(QRMainActivity qrmainactivity)
        {
            injectBaseFragmentMembers(qrmainactivity);
            // All three are app-wide, so this activity and the video activity hold the same cache,
            // database and video repository objects.
            qrmainactivity.cacheManager = cacheProvider.get();
            qrmainactivity.dbRepos = dbRepositoryProvider.get();
            qrmainactivity.vidRepository = vidRepositoryProvider.get();
            return qrmainactivity;
        }

        /**
         * A paging use case of the video API with the list cache (key = page config type).
         */
        public final <T> RemoteCacheUseCase<T, VidRepository> newRemoteCacheUseCase()
        {
            // T is fixed by the call site. For example, in new
            // SriViewModel(newRemoteCacheUseCase()) it is inferred from the SriViewModel
            // constructor. Each call makes a new CacheListUseCase over the shared CacheManager,
            // paired with the shared VidRepository.
            return RemoteCacheUseCase_Factory.newInstance(
                    vidRepositoryProvider.get(),
                    CacheListUseCase_Factory.<T>newInstance(cacheProvider.get()));
        }

        /**
         * The base members first, then the video section's own.
         */
        public final VidMainActivity injectVidMainActivityMembers(VidMainActivity vidmainactivity)
        {
            injectBaseFragmentMembers(vidmainactivity);
            vidmainactivity.cacheManager = cacheProvider.get();
            vidmainactivity.vidRepository = vidRepositoryProvider.get();
            vidmainactivity.dbRepos = dbRepositoryProvider.get();
            // This view model comes straight from its provider, not through the ViewModelFactory
            // and a ViewModelProvider, so each inject builds a new one.
            vidmainactivity.viewModel = resolveLinkViewModelProvider.get();
            return vidmainactivity;
        }

        /**
         * Keys must match the classes screens pass to ViewModelProvider.get. The raw casts let
         * each typed provider sit under Provider<ViewModel>.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> mapOfViewModels()
        {
            // ImmutableMap.Builder.build throws on a duplicate key, so each class can be
            // registered only once.
            return ImmutableMap.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>builderWithExpectedSize(16)
                    .put(InitCacheViewModel.class, (Provider) initCacheViewModelProvider)
                    .put(HomeViewModel.class, (Provider) homeViewModelProvider)
                    .put(VidViewModel.class, (Provider) vidViewModelProvider)
                    .put(CatViewModel.class, (Provider) catViewModelProvider)
                    .put(CatViewModelFactory.class, (Provider) catViewModelFactoryProvider)
                    .put(SriViewModel.class, (Provider) sriViewModelProvider)
                    .put(SriViewModelFactory.class, (Provider) sriViewModelFactoryProvider)
                    .put(EpsViewModelFactory.class, (Provider) epsViewModelFactoryProvider)
                    .put(ResolveLinkViewModel.class, (Provider) resolveLinkViewModelProvider)
                    .put(BarcodeParseViewModel.class, (Provider) barcodeParseViewModelProvider)
                    .put(PackageViewModel.class, (Provider) packageViewModelProvider)
                    .put(DeleteViewModel.class, (Provider) deleteViewModelProvider)
                    .put(BarcodeUpdateViewModel.class, (Provider) barcodeUpdateViewModelProvider)
                    .put(BranoDexViewModel.class, (Provider) branoDexViewModelProvider)
                    .put(BarcodeSearchViewModel.class, (Provider) barcodeSearchViewModelProvider)
                    .build();
        }

        /**
         * Builds a new map on each call. Its values are this component's provider fields, so all
         * factories from one component share the same providers.
         */
        public final ViewModelFactory newViewModelFactory()
        {
            return new ViewModelFactory(mapOfViewModels());
        }

    }

    /**
     * Static entry point.
     */
    public static final class AppComponentImplFactory
        implements AppComponent.Factory
    {

        public AppComponentImplFactory()
        {
        }

        @Override
        public AppComponent create(Context context)
        {
            // A null context fails here with NullPointerException, before any provider exists.
            Preconditions.checkNotNull(context);
            // Each create call builds a separate graph, so two calls give two sets of app-wide
            // singletons.
            return new AppComponentImpl(context);
        }

    }


    /**
     * All nine provider fields stay null until initialize assigns them from the constructor.
     */
    public Provider<Context> contextProvider;
    public Provider<BaseSharedPrefStorage> prefsHelperProvider;
    public Provider<AppSharedPrefStorage> sharedPrefStorageProvider;
    public Provider<CacheManager> cacheProvider;
    public Provider<DbRepository> dbRepositoryProvider;
    public Provider<VidRepository> vidRepositoryProvider;
    public Provider<BackgroundManager> backgroundProvider;
    public Provider<IqrApiRepository> iqrApiRepositoryProvider;
    public Provider<BundleRepository> bundleRepositoryProvider;

    public AppComponentImpl(Context context)
    {
        initialize(context);
    }

    /**
     * Returns a new factory on each call; the factory holds no state.
     */
    public static AppComponent.Factory newAppComponentFactory()
    {
        return new AppComponentImplFactory();
    }

    @Override
    public VidRepository provideFeedFactory()
    {
        // Returns the same VidRepository instance on every call, the one the activity components
        // inject.
        return vidRepositoryProvider.get();
    }

    @Override
    public AppSharedPrefStorage provideAdsFactory()
    {
        // Returns the same AppSharedPrefStorage the activity components inject.
        return sharedPrefStorageProvider.get();
    }

    @Override
    public MainActivityComponent.Builder mainComponentBuilder()
    {
        return new MainActivityComponentBuilder();
    }

    /**
     * Order matters: later providers are built from earlier fields, so moving one up would
     * pass null.
     */
    public final void initialize(Context context)
    {
        // Wraps the given context; get returns that same object.
        contextProvider = InstanceFactory.create(context);
        // Every provider here goes through DoubleCheck.provider: one instance per component.
        prefsHelperProvider = DoubleCheck.provider(() -> new BaseSharedPrefStorage(contextProvider.get()));
        // DoubleCheck builds nothing here; the first get runs the lambda. For example, the first
        // vidRepositoryProvider.get() builds AppSharedPrefStorage, which in turn builds
        // BaseSharedPrefStorage, and later gets reuse both.
        sharedPrefStorageProvider = DoubleCheck.provider(() -> new AppSharedPrefStorage(prefsHelperProvider.get()));
        // CacheManager and DbRepository depend only on the context.
        cacheProvider = DoubleCheck.provider(() -> new CacheManager(contextProvider.get()));
        dbRepositoryProvider = DoubleCheck.provider(() -> new DbRepository(contextProvider.get()));
        vidRepositoryProvider = DoubleCheck.provider(() -> new VidRepository(contextProvider.get(), sharedPrefStorageProvider.get()));
        backgroundProvider = DoubleCheck.provider(() -> new BackgroundManager(sharedPrefStorageProvider.get()));
        iqrApiRepositoryProvider = DoubleCheck.provider(() -> new IqrApiRepository(sharedPrefStorageProvider.get()));
        bundleRepositoryProvider = DoubleCheck.provider(() -> new BundleRepository(sharedPrefStorageProvider.get()));
    }
}
