/*
 * Dagger factory for RemoteCacheUseCase. Each get takes one repository and one CacheListUseCase
 * from the providers and builds a new use case from them.
 */
package app.usecase;

import javax.inject.Provider;


import dagger.internal.Factory;

public final class  RemoteCacheUseCase_Factory<T,R>  implements Factory<RemoteCacheUseCase<T,R>> {

    public final Provider<R>  repositoryProvider;
    public final Provider<CacheListUseCase<T>>  cacheUseCaseProvider;




    public RemoteCacheUseCase_Factory(Provider<R> repositoryProvider,
                                      Provider<CacheListUseCase<T>> cacheUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cacheUseCaseProvider = cacheUseCaseProvider;
    }


    @Override
    public RemoteCacheUseCase<T,R> get() {
        // The repository cast to R and the raw CacheListUseCase are unchecked, so element types
        // are not verified at run time here.
        return newInstance((R)this.repositoryProvider.get(),(CacheListUseCase) this.cacheUseCaseProvider.get());
    }

    public static  <T,R>  RemoteCacheUseCase_Factory<T,R>  create(Provider<R> repositoryProvider, Provider<CacheListUseCase<T>> cacheUseCaseProvider) {

        return new RemoteCacheUseCase_Factory<>(repositoryProvider,cacheUseCaseProvider);
    }

    /**
     * Builds a use case directly from a repository and a cache use case, without providers.
     */
    public static  <T,R> RemoteCacheUseCase<T,R> newInstance(R repository, CacheListUseCase<T> cacheUseCase) {
        return new RemoteCacheUseCase(repository,cacheUseCase);
    }
}
