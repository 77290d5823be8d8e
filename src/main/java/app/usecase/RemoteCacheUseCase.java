/*
 * Loads a paged list by combining a remote source with the list cache. For page 1 it reads the
 * cache through CacheListUseCase first and then decides whether to call remoteSource. Good remote
 * results are saved to the cache, and cached data fills in when a result is empty or the stream
 * fails. Later pages go straight to remoteSource. Each outcome is also pushed to the optional
 * PageListener. remoteSource and pagination must be set before buildObservable, and setPagination
 * and setForceRefresh keep the inner cache use case in step.
 */
package app.usecase;

import com.app.domain.entity.AppResult;

import model.PagingInput;
import usecase.UseCase;

import app.fragment.FragmentConfigModel;

import app.live.PageListener;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

public final class RemoteCacheUseCase<T, R> extends UseCase<PagingInput, AppResult<T>> {

    public RemoteSource<T, R> remoteSource;
    public final R repository;
    public FragmentConfigModel pagination;

    public  PageListener<T> callback;
    public final CacheListUseCase<T>  cacheUseCase;


    public   boolean forceRefresh;
    public    boolean hasNextPage;


    @Inject
    public RemoteCacheUseCase(R repository, CacheListUseCase<T> cacheUserCase) {
        this.repository = repository;
        this.cacheUseCase = cacheUserCase;
    }

    @Override
    public void dispose() {
        // Disposal covers the inner cache use case too.
        super.dispose();
        cacheUseCase.dispose();
    }

    @Override
    public Observable<AppResult<T>> buildObservable( PagingInput params) {

        Observable<AppResult<T>> mObservable;

        // Later pages skip the cache entirely. The callback gets the page number and two true
        // flags.
        if (params.getPage() > 1) {
            mObservable = remoteSource.load(repository,params).doOnNext((e-> {
                if(callback!=null) {  ;
                    callback.onPageLoaded(  e.getDatas(), params.getPage(), true, true);
                }
            }));

        } else {
            cacheUseCase.setPagination(pagination);
            cacheUseCase.setCacheEnabled(forceRefresh);

            // Remote is called only for online data with pagination enabled, and only when
            // forceRefresh is set, more pages are expected while the cache is empty, or
            // always-update is on. Example: online, forceRefresh false, hasNextPage true and an
            // empty cache give a remote load; with 3 cached items instead, the cached list is
            // used.
            mObservable = cacheUseCase.buildObservable(params).flatMap((list)-> {
                int mCacheSize = list.size();
                Observable<AppResult<T>> remoteObservable = null;
                if (!pagination.isOfflineData()) {
                    if (forceRefresh || (hasNextPage && mCacheSize == 0) || pagination.isAlwaysUpdateWhenOnline()) {
                        if (pagination.isEnabled()) {
                           remoteObservable = remoteSource.load(repository,params ) ;
                        }
                    }
                }

                if (remoteObservable == null) {
                    // The cached list is wrapped with status 1 and the message "Offline". Because
                    // 1 is not 200, this result takes the empty-data fallback below and is never
                    // saved back.
                    AppResult<T> offlineResult = new AppResult<T>(1, "Offline");
                    offlineResult.setDatas(list);
                    remoteObservable = Observable.just(offlineResult);
                }

                 return remoteObservable;

            }).doOnNext((e)-> {
                if (e.getStatus() == 200 && e.getResultSize() > 0) {
                    if (pagination.isAllowReadCache() && pagination.getType() > 0) {
                        cacheUseCase.saveToCache(e.getDatas() );
                    }
                } else if (pagination.isGetFromCacheWhenNoData() && (e.getDatas() ==null || e.getDatas().size() == 0)) {
                    // Any result that is not a non-empty 200 can take cached data instead. The
                    // list is cloned, so later changes to the result's list do not alter the
                    // cached list.
                    ArrayList<T> listClone = cacheUseCase.getCachedList();
                    e.setDatas(listClone != null ? (ArrayList<T>) listClone.clone() : null);
                }
                if(callback!=null){
                    callback.onPageLoaded(  e.getDatas(),0,e.getStatus() == 200,false);
                }
            }).doOnError(m-> {
              // Only tells the callback about cached data; the error itself still reaches the
              // subscriber.
              if (pagination.isGetFromCacheWhenNoData()) {

                    ArrayList<T> listClone = cacheUseCase.getCachedList();
                    if(callback!=null){
                       callback.onPageLoaded(listClone != null ? (ArrayList<T>) listClone.clone() : null,0,false,false);
                    }
                }
            });
        }
        return mObservable;
    }


    public  interface  RemoteSource <T,R>{
        Observable<AppResult<T>> load(R repository, PagingInput params);
    }

    public final FragmentConfigModel getPagination() {
        return pagination;
    }


    public final PageListener<T> getCallback() {
        return callback;
    }


    public final RemoteSource<T, R> getRemoteSource() {
        return remoteSource;
    }

    public final boolean hasNextPage() {
        return hasNextPage;
    }

    public final boolean isForceRefresh() {
        return forceRefresh;
    }


    public final void setPagination(FragmentConfigModel pagination) {
        this.pagination = pagination;
        cacheUseCase.setPagination(pagination);
    }

    public final void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public final void setCallback(PageListener<T> callback) {
        this.callback = callback;
    }

    public final void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        cacheUseCase.setCacheEnabled(forceRefresh);
    }

    public final void setRemoteSource(RemoteSource<T, R> remoteSource) {
        this.remoteSource = remoteSource;
    }
}
