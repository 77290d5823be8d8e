/*
 * Dagger factory that builds a new SaveBarcodeUseCase for each get() call, reading the barcode
 * repository and preferences store from its two providers each time. create and newInstance are
 * static shortcuts that build the factory, or the use case from ready instances, without a
 * provider lookup.
 */
package app.barcode.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import database.BarcodeRepository;
import prefs.ContactRepository;

public final class SaveBarcodeUseCaseFactory implements Factory<SaveBarcodeUseCase> {
    public final Provider<BarcodeRepository> dbRepositoryProvider;
    public final Provider<ContactRepository> sharePrefProvider;

    public SaveBarcodeUseCaseFactory(Provider<BarcodeRepository> dbRepositoryProvider, Provider<ContactRepository> sharePrefProvider) {
        this.dbRepositoryProvider = dbRepositoryProvider;
        this.sharePrefProvider = sharePrefProvider;
    }

    public static SaveBarcodeUseCaseFactory create(Provider<BarcodeRepository> dbRepositoryProvider, Provider<ContactRepository> sharePrefProvider) {
        return new SaveBarcodeUseCaseFactory(dbRepositoryProvider, sharePrefProvider);
    }

    public static SaveBarcodeUseCase newInstance(BarcodeRepository dbRepository, ContactRepository sharePref) {
        return new SaveBarcodeUseCase(dbRepository, sharePref);
    }

    @Override
    public SaveBarcodeUseCase get() {
        return newInstance(this.dbRepositoryProvider.get(), this.sharePrefProvider.get());
    }
}
