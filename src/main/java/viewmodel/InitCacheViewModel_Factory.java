/*
 * Builds InitCacheViewModel instances for dependency injection. get asks the provider for a
 * Dispatcher on every call and wraps it in a new view model. The static create builds the factory,
 * and newInstance builds the view model directly.
 */
package viewmodel;

import javax.inject.Provider;

import app.usecase.Dispatcher;

public final class InitCacheViewModel_Factory implements se.b_2<InitCacheViewModel> {
    public final Provider<Dispatcher> initCacheUseCaseProvider;

    public InitCacheViewModel_Factory(Provider<Dispatcher> provider) {
        this.initCacheUseCaseProvider = provider;
    }

    @Override
    public InitCacheViewModel get() {
        return newInstance(this.initCacheUseCaseProvider.get());
    }

    public static InitCacheViewModel_Factory create(Provider<Dispatcher> provider) {
        return new InitCacheViewModel_Factory(provider);
    }

    public static InitCacheViewModel newInstance(Dispatcher dispatcher) {
        return new InitCacheViewModel(dispatcher);
    }
}
