/*
 * Supplies GetBranoDexUseCase instances to Dagger from a single repository provider, which it asks
 * again on every get().
 */
package app.barcode.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;
import database.BarcodeRepository;

/**
 * Dagger factory. Each get() creates a new GetBranoDexUseCase.
 */
public final class GetBranoDexUseCaseFactory implements Factory<GetBranoDexUseCase> {
    /**
     * Read on every get(); whether it returns the same repository each time depends on how it is
     * bound.
     */
    public final Provider<BarcodeRepository> dbRepositoryProvider;

    public GetBranoDexUseCaseFactory(Provider<BarcodeRepository> dbRepositoryProvider) {
        this.dbRepositoryProvider = dbRepositoryProvider;
    }

    public static GetBranoDexUseCaseFactory create(Provider<BarcodeRepository> dbRepositoryProvider) {
        return new GetBranoDexUseCaseFactory(dbRepositoryProvider);
    }

    public static GetBranoDexUseCase newInstance(BarcodeRepository dbRepository) {
        return new GetBranoDexUseCase(dbRepository);
    }

    @Override
    public GetBranoDexUseCase get() {
        return newInstance(this.dbRepositoryProvider.get());
    }
}
