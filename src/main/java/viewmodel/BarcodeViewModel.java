/*
 * Runs a lookup for a scanned barcode through an injected Mediator use case and exposes the
 * outcome as two LiveData streams, one of PackageModel results and one of AppResponse values. One
 * RequestParams object and one ResultSource wired to both LiveData are created at construction.
 * Each search overwrites the request's fields and executes the use case with that same source, and
 * onCleared clears the use case.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import barcode.ScanResult;

import com.app.data.model.PackageModel;
import com.app.domain.entity.AppResponse;
import com.app.domain.entity.AppResult;

import ig.l_2;

import javax.inject.Inject;

import observer.ResultSource;

import app.usecase.Mediator;
import app.usecase.RequestParams;

public final class BarcodeViewModel extends ViewModel {
    public RequestParams request;
    public final Mediator validator;
    public MutableLiveData<AppResponse> responseLiveData;
    public final ResultSource<PackageModel> resultSource;
    public MutableLiveData<AppResult<PackageModel>> resultLiveData;

    @Inject
    public BarcodeViewModel(Mediator validatorUserCase) {
        l_2.e(validatorUserCase, "validatorUserCase");
        this.validator = validatorUserCase;
        // Every search reuses and mutates this one instance, so each call replaces the previous
        // call's values.
        this.request = new RequestParams(null, null, null, null, 15, null);
        this.responseLiveData = new MutableLiveData<>();
        MutableLiveData<AppResult<PackageModel>> resultData = new MutableLiveData<>();
        this.resultLiveData = resultData;
        this.resultSource = new ResultSource<>(resultData, this.responseLiveData);
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        super.onCleared();
        this.validator.clear();
    }

    public final MutableLiveData<AppResult<PackageModel>> getResultLiveData() {
        return this.resultLiveData;
    }

    public final MutableLiveData<AppResponse> getResponseLiveData() {
        return this.responseLiveData;
    }

    public final void search(ScanResult barcode, String host, String name, String des) {
        l_2.e(barcode, "barcode");
        l_2.e(host, "host");
        l_2.e(name, "name");
        l_2.e(des, "des");
        // Fields are filled by position, not by name: barcode goes to filter, host to
        // searchKeyword, name to sortOrder and des to category.
        this.request.setFilter(barcode);
        this.request.setSearchKeyword(host);
        this.request.setSortOrder(name);
        this.request.setCategory(des);
        this.validator.execute(this.request, this.resultSource);
    }
}
