/*
 * Dagger factory that creates a new IqrCodeUseCase on every get(). It takes the page repository
 * and the preferences store from its two providers at call time. The static create and newInstance
 * helpers let callers build the factory or the use case directly.
 */
package app.barcode.usecase;

import javax.inject.Provider;

import api.PageRepository;
import dagger.internal.Factory;
import prefs.ContactRepository;

public final class IqrCodeUseCaseFactory implements Factory<IqrCodeUseCase> {
    public final Provider<PageRepository> iqrApiRepositoryProvider;
    public final Provider<ContactRepository> sharePrefProvider;

    public IqrCodeUseCaseFactory(Provider<PageRepository> iqrApiRepositoryProvider, Provider<ContactRepository> sharePrefProvider) {
        this.iqrApiRepositoryProvider = iqrApiRepositoryProvider;
        this.sharePrefProvider = sharePrefProvider;
    }

    public static IqrCodeUseCaseFactory create(Provider<PageRepository> iqrApiRepositoryProvider, Provider<ContactRepository> sharePrefProvider) {
        return new IqrCodeUseCaseFactory(iqrApiRepositoryProvider, sharePrefProvider);
    }

    public static IqrCodeUseCase newInstance(PageRepository iqrApiRepository, ContactRepository sharePref) {
        return new IqrCodeUseCase(iqrApiRepository, sharePref);
    }

    @Override
    public IqrCodeUseCase get() {
        return newInstance(this.iqrApiRepositoryProvider.get(), this.sharePrefProvider.get());
    }
}
