package app.usecase;

import javax.inject.Provider;

import app.cache.RemoteStore;

import dagger.internal.Factory;

/**
 * Every get returns a new CacheListUseCase, built through raw types, around the provider's current
 * RemoteStore.
 */
public  final class CacheListUseCase_Factory<T>  implements Factory<CacheListUseCase<T>> {
    public final Provider<RemoteStore>  cacheManagerProvider;



    public CacheListUseCase_Factory(Provider<RemoteStore> cacheManagerProvider) {
        this.cacheManagerProvider = cacheManagerProvider;

    }


    @Override
    public CacheListUseCase<T> get() {
        return newInstance((RemoteStore)this.cacheManagerProvider.get());
    }

    public  static <T>  CacheListUseCase_Factory<T>  create(Provider<RemoteStore> cacheManagerProvider) {
        return new CacheListUseCase_Factory(cacheManagerProvider);
    }

    public static <T>  CacheListUseCase<T> newInstance(RemoteStore cacheManager) {
        return new CacheListUseCase(cacheManager);
    }
}
