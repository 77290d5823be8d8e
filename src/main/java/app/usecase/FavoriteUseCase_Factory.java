/*
 * Dagger factory for FavoriteUseCase. create wraps a CacheManager provider, and newInstance builds
 * a use case without one.
 */
package app.usecase;

import javax.inject.Provider;

import app.cache.CacheManager;

import dagger.internal.Factory;

/**
 * Every get builds a new FavoriteUseCase from whatever CacheManager the provider returns at that
 * moment.
 */
public final class FavoriteUseCase_Factory implements Factory<FavoriteUseCase> {
    public final Provider<CacheManager> cacheManagerProvider;

    public FavoriteUseCase_Factory(Provider<CacheManager> cacheManagerProvider) {
        this.cacheManagerProvider = cacheManagerProvider;
    }

    @Override
    public FavoriteUseCase get() {
        return newInstance((CacheManager)this.cacheManagerProvider.get());
    }

    public static  FavoriteUseCase_Factory create(Provider<CacheManager> cacheManagerProvider) {
        return new FavoriteUseCase_Factory(cacheManagerProvider);
    }

    /**
     * Each build runs FavoriteUseCase's constructor, so the key-7 favorites list is ensured on
     * every creation.
     */
    public static FavoriteUseCase newInstance(CacheManager cacheManager) {
        return new FavoriteUseCase(cacheManager);
    }




}
