/*
 * Dagger factory producing a new InsertBarcodeUseCase for each get() call, wired with whatever
 * repository its provider yields at that time. The static create and newInstance helpers give
 * direct construction paths.
 */
package app.barcode.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import database.BarcodeRepository;

public final class InsertBarcodeUseCaseFactory implements Factory<InsertBarcodeUseCase> {
    public final Provider<BarcodeRepository> dbRepositoryProvider;

    public InsertBarcodeUseCaseFactory(Provider<BarcodeRepository> dbRepositoryProvider) {
        this.dbRepositoryProvider = dbRepositoryProvider;
    }

    public static InsertBarcodeUseCaseFactory create(Provider<BarcodeRepository> dbRepositoryProvider) {
        return new InsertBarcodeUseCaseFactory(dbRepositoryProvider);
    }

    public static InsertBarcodeUseCase newInstance(BarcodeRepository dbRepository) {
        return new InsertBarcodeUseCase(dbRepository);
    }

    @Override
    public InsertBarcodeUseCase get() {
        return newInstance(this.dbRepositoryProvider.get());
    }
}
