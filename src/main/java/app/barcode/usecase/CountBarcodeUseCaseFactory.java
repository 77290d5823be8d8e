/*
 * Dagger factory that builds a new CountBarcodeUseCase on each get() call. It takes the repository
 * and the preferences store from its two providers at that moment. The static create and
 * newInstance helpers build the factory, or the use case from ready instances, directly.
 */
package app.barcode.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import database.BarcodeRepository;
import prefs.ContactRepository;

public final class CountBarcodeUseCaseFactory implements Factory<CountBarcodeUseCase> {
    public final Provider<BarcodeRepository> dbRepositoryProvider;
    public final Provider<ContactRepository> sharePrefProvider;

    public CountBarcodeUseCaseFactory(Provider<BarcodeRepository> dbRepositoryProvider, Provider<ContactRepository> sharePrefProvider) {
        this.dbRepositoryProvider = dbRepositoryProvider;
        this.sharePrefProvider = sharePrefProvider;
    }

    public static CountBarcodeUseCaseFactory create(Provider<BarcodeRepository> dbRepositoryProvider, Provider<ContactRepository> sharePrefProvider) {
        return new CountBarcodeUseCaseFactory(dbRepositoryProvider, sharePrefProvider);
    }

    public static CountBarcodeUseCase newInstance(BarcodeRepository dbRepository, ContactRepository sharePref) {
        return new CountBarcodeUseCase(dbRepository, sharePref);
    }

    @Override
    public CountBarcodeUseCase get() {
        return newInstance(this.dbRepositoryProvider.get(), this.sharePrefProvider.get());
    }
}
