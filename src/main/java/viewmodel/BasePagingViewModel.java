/*
 * Generic paging view model: the subclass supplies fetchPage, which the constructor installs as
 * the use case's remote source. loadFirstPage and loadPage change one shared PagingInput and
 * execute the use case, and results reach two LiveData through a ResultObserver. setPageConfig
 * must run before canLoadPage or canLoadMore, because it supplies the page size and page limit
 * they read. onCleared disposes the use case.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.domain.entity.AppResponse;
import com.app.domain.entity.AppResult;

import io.reactivex.Observable;

import app.fragment.FragmentConfigModel;

import kotlin.jvm.internal.Intrinsics;

import model.PagingInput;

import app.live.PageListener;
import app.live.ResultObserver;

import app.usecase.RemoteCacheUseCase;

public abstract class BasePagingViewModel<T, R> extends ViewModel {
    public FragmentConfigModel pageConfig;
    public PageListener<T> dataSource;
    /**
     * Copied from the config's max page. A value of 0 removes the limit, and a negative value
     * makes canLoadPage return false every time.
     */
    public int pageLimit;
    public PagingInput input;
    public final RemoteCacheUseCase<T, R> pageUseCase;
    public MutableLiveData<AppResponse> responseLiveData;
    public final ResultObserver<T> resultSource;
    public MutableLiveData<AppResult<T>> resultLiveData;

    public abstract Observable<AppResult<T>> fetchPage(R repository, PagingInput input);

    public BasePagingViewModel(RemoteCacheUseCase<T, R> pageUseCase) {
        Intrinsics.checkNotNullParameter(pageUseCase, "pageUserCase");
        this.pageUseCase = pageUseCase;
        this.resultLiveData = new MutableLiveData<>();
        this.responseLiveData = new MutableLiveData<>();
        this.resultSource = new ResultObserver<>(this.resultLiveData, this.responseLiveData);
        this.pageLimit = 10;
        // Starting input; setPageConfig replaces its page size with the config's items per page,
        // and each load replaces its page.
        this.input = new PagingInput(0, 21, null);
        // The source only forwards to the subclass's fetchPage, which runs when the use case
        // executes, after construction has finished.
        this.pageUseCase.setRemoteSource(new RemoteCacheUseCase.RemoteSource<T, R>() {
            @Override
            public Observable<AppResult<T>> load(R repository, PagingInput input) {
                Intrinsics.checkNotNullParameter(repository, "repository");
                Intrinsics.checkNotNullParameter(input, "input");
                return BasePagingViewModel.this.fetchPage(repository, input);
            }
        });
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        super.onCleared();
        this.pageUseCase.dispose();
    }

    /**
     * The null check throws if setPageConfig has not run. Another page is allowed only while the
     * pages covered are under the limit and the last result filled a whole page. With 20 items per
     * page, startIndex 40 and resultSize 20, pageCount is floor(60/20) = 3, which is under a limit
     * of 10, and 20 >= 20 gives true; a short page of 15 gives false.
     */
    public final boolean canLoadPage(int resultSize, int startIndex) {
        FragmentConfigModel fragmentConfigModel = this.pageConfig;
        Intrinsics.checkNotNull(fragmentConfigModel);
        int pageCount = (int) Math.floor((float) (startIndex + resultSize) / fragmentConfigModel.getNumberItemPerPage());
        int limit = this.pageLimit;
        // A limit of 0 means no page limit
        if (limit > 0 && pageCount < limit || limit == 0) {
            FragmentConfigModel fragmentConfigModel2 = this.pageConfig;
            Intrinsics.checkNotNull(fragmentConfigModel2);
            if (resultSize >= fragmentConfigModel2.getNumberItemPerPage()) {
                return true;
            }
        }
        return false;
    }

    public boolean canLoadMore(AppResult<T> resultModel, int startIndex) {
        Intrinsics.checkNotNullParameter(resultModel, "resultModel");
        return canLoadPage(resultModel.getResultSize(), startIndex);
    }

    /**
     * Resetting the page to 0 makes hasPageSize false, and the stored keyword stays on the shared
     * input for later loadPage calls.
     */
    public final void loadFirstPage(boolean hasRefresh, boolean hasNextPage, String keyword) {
        this.pageUseCase.setForceRefresh(hasRefresh);
        this.pageUseCase.setHasNextPage(hasNextPage);
        getInput().setPage(0);
        getInput().setSearchKeyword(keyword);
        this.pageUseCase.execute(getInput(), this.resultSource);
    }

    public final FragmentConfigModel getPageConfig() {
        return this.pageConfig;
    }

    public final void loadPage(int page) {
        getInput().setPage(page);
        this.pageUseCase.execute(getInput(), this.resultSource);
    }

    public PagingInput getInput() {
        return this.input;
    }

    public final MutableLiveData<AppResponse> getResponseLiveData() {
        return this.responseLiveData;
    }

    public final MutableLiveData<AppResult<T>> getResultLiveData() {
        return this.resultLiveData;
    }

    /**
     * True while the request in flight is a further page (an item offset above 0): its result is
     * appended to the list. A first page (offset 0) replaces the list.
     */
    public final boolean hasPageSize() {
        return getInput().getPage() > 0;
    }

    /**
     * Must run before canLoadPage: it copies the max page and the items per page, and hands the
     * same config to the use case for its pagination.
     */
    public final void setPageConfig(FragmentConfigModel pageConfig) {
        this.pageConfig = pageConfig;
        Intrinsics.checkNotNull(pageConfig);
        this.pageLimit = pageConfig.getMaxPage();
        getInput().setPageSize(pageConfig.getNumberItemPerPage());
        this.pageUseCase.setPagination(pageConfig);
    }

    public final void setDataSource(PageListener<T> dataSource) {
        this.dataSource = dataSource;
        this.pageUseCase.setCallback(this.dataSource);
    }
}
