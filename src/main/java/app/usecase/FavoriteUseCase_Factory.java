package app.usecase;

import javax.inject.Provider;

import app.cache.RemoteStore;

import dagger.internal.Factory;

/**
 * Every get builds a new FavoriteUseCase from whatever RemoteStore the provider returns at that
 * moment.
 */
public final class FavoriteUseCase_Factory implements Factory<FavoriteUseCase> {
    public final Provider<RemoteStore> cacheManagerProvider;

    public FavoriteUseCase_Factory(Provider<RemoteStore> cacheManagerProvider) {
        this.cacheManagerProvider = cacheManagerProvider;
    }

    @Override
    public FavoriteUseCase get() {
        return newInstance((RemoteStore)this.cacheManagerProvider.get());
    }

    public static  FavoriteUseCase_Factory create(Provider<RemoteStore> cacheManagerProvider) {
        return new FavoriteUseCase_Factory(cacheManagerProvider);
    }

    public static FavoriteUseCase newInstance(RemoteStore cacheManager) {
        return new FavoriteUseCase(cacheManager);
    }




}
