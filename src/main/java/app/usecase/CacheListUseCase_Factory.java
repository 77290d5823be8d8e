/*
 * Dagger factory for CacheListUseCase. create wraps a CacheManager provider, and get builds each
 * instance through newInstance.
 */
package app.usecase;

import javax.inject.Provider;

import app.cache.CacheManager;

import dagger.internal.Factory;

/**
 * Every get returns a new CacheListUseCase, built through raw types, around the provider's current
 * CacheManager.
 */
public  final class CacheListUseCase_Factory<T>  implements Factory<CacheListUseCase<T>> {
    public final Provider<CacheManager>  cacheManagerProvider;



    public CacheListUseCase_Factory(Provider<CacheManager> cacheManagerProvider) {
        this.cacheManagerProvider = cacheManagerProvider;

    }


    @Override
    public CacheListUseCase<T> get() {
        return newInstance((CacheManager)this.cacheManagerProvider.get());
    }

    /**
     * T is only a compile-time label here: the same CacheManager provider serves any element type.
     */
    public  static <T>  CacheListUseCase_Factory<T>  create(Provider<CacheManager> cacheManagerProvider) {
        return new CacheListUseCase_Factory(cacheManagerProvider);
    }

    /**
     * Builds a use case directly from a CacheManager, without going through a provider.
     */
    public static <T>  CacheListUseCase<T> newInstance(CacheManager cacheManager) {
        return new CacheListUseCase(cacheManager);
    }
}
