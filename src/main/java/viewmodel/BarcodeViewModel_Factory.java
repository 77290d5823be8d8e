/*
 * Builds BarcodeViewModel instances for dependency injection. get asks the provider for a Mediator
 * on each call and passes it to a new view model, and newInstance builds one from a given
 * Mediator.
 */
package viewmodel;

import javax.inject.Provider;

import app.usecase.Mediator;

public final class BarcodeViewModel_Factory implements se.b_2<BarcodeViewModel> {
    public final Provider<Mediator> validatorProvider;

    public BarcodeViewModel_Factory(Provider<Mediator> provider) {
        this.validatorProvider = provider;
    }

    @Override
    public BarcodeViewModel get() {
        return newInstance(this.validatorProvider.get());
    }

    public static BarcodeViewModel_Factory create(Provider<Mediator> provider) {
        return new BarcodeViewModel_Factory(provider);
    }

    public static BarcodeViewModel newInstance(Mediator mediator) {
        return new BarcodeViewModel(mediator);
    }
}
