/*
 * Starts cache initialisation through an injected Dispatcher use case and exposes the
 * InitCacheResult and AppResponse values as LiveData. One InitCacheRequest, and one
 * InitResultSource wired to both LiveData, are made at construction, and each init call executes
 * the use case with those same two objects.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.domain.entity.AppResponse;

import ig.l_2;

import javax.inject.Inject;

import model.InitCacheRequest;
import model.InitCacheResult;

import observer.InitResultSource;

import app.usecase.Dispatcher;

public final class InitCacheViewModel extends ViewModel {
    public final Dispatcher initCacheUseCase;
    public InitCacheRequest request;
    public final InitResultSource<InitCacheResult> resultSource;
    public MutableLiveData<AppResponse> responseLiveData;
    public MutableLiveData<InitCacheResult> resultLiveData;

    @Inject
    public InitCacheViewModel(Dispatcher initCacheUserCase) {
        l_2.e(initCacheUserCase, "initCacheUserCase");
        this.initCacheUseCase = initCacheUserCase;
        this.request = new InitCacheRequest();
        this.responseLiveData = new MutableLiveData<>();
        this.resultLiveData = new MutableLiveData<>();
        this.resultSource = new InitResultSource<>(this.resultLiveData, this.responseLiveData);
    }

    public final MutableLiveData<InitCacheResult> getResultLiveData() {
        return this.resultLiveData;
    }

    public final MutableLiveData<AppResponse> getResponseLiveData() {
        return this.responseLiveData;
    }

    /**
     * The request is never changed, so calling init again reruns the same initialisation with the
     * same result source.
     */
    public final void init() {
        this.initCacheUseCase.execute(this.request, this.resultSource);
    }
}
