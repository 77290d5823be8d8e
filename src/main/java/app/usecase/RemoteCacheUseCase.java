package app.usecase;

import com.app.domain.entity.AppResult;

import app.binding.BaseBinding;

import app.domain.PageParams;
import app.domain.UseCase;

import app.fragment.FragmentConfigModel;

import app.listener.LoadListener;

import df.f_2;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * remoteSource and pagination must be set before buildObservable. callback may stay null.
 */
public final class RemoteCacheUseCase<T, R extends BaseBinding> extends UseCase<PageParams, AppResult<T>> {

    public RemoteSource<T, R> remoteSource;
    public final R repository;
    public FragmentConfigModel pagination;

    public  LoadListener<T> callback;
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
        // Also disposes the inner cache use case.
        super.dispose();
        cacheUseCase.dispose();
    }

    @Override
    public f_2<AppResult<T>> buildObservable( PageParams params) {

        f_2<AppResult<T>> mObservable;

        // Pages after the first skip the cache and go straight to the remote source.
        if (params.getPage() > 1) {
            mObservable = remoteSource.load(repository,params).g((e-> {
                if(callback!=null) {  ;
                    callback.onLoaded(  e.getDatas(), params.getPage(), true, true);
                }
            }));

        } else {
            // The first page syncs pagination and the cache flag so the cache read follows
            // forceRefresh.
            cacheUseCase.setPagination(pagination);
            cacheUseCase.setCacheEnabled(forceRefresh);

            mObservable = cacheUseCase.buildObservable(params).j((list)-> {
                int mCacheSize = list.size();
                f_2 remoteObservable = null;
                if (!pagination.isOfflineData()) {
                    // The remote source is called only online, only when pagination is enabled,
                    // and only when a refresh is forced, more pages are expected while the cache
                    // is empty, or always-update is set.
                    if (forceRefresh || (hasNextPage && mCacheSize == 0) || pagination.isAlwaysUpdateWhenOnline()) {
                        if (pagination.isEnabled()) {
                           remoteObservable = remoteSource.load(repository,params ) ;
                        }
                    }
                }

                if (remoteObservable == null) {
                    // Otherwise the cached list is wrapped with status 1 and message "Offline". It
                    // fails the 200 check below, so it is never saved back and the callback
                    // reports no success.
                    AppResult<T> offlineResult = new AppResult<T>(1, "Offline", null, 4, null);
                    offlineResult.setDatas(list);
                    remoteObservable = f_2.o(offlineResult);
                }

                 return remoteObservable;

            }).g((e)-> {
                // Saves only a non-empty status-200 result, and only when the cache is readable
                // with a positive type.
                if (e.getStatus() == 200 && e.isNotEmpty()) {
                    if (pagination.isAllowReadCache() && pagination.getType() > 0) {
                        cacheUseCase.saveToCache(e.getDatas() );
                    }
                } else if (pagination.isGetFromCacheWhenNoData() && (e.getDatas() ==null || e.getDatas().size() == 0)) {
                    ArrayList<T> listClone = cacheUseCase.getCachedList();
                    // A shallow copy keeps the consumer from changing the cached list's contents.
                    e.setDatas(listClone != null ? (ArrayList<T>) listClone.clone() : null);
                }
                if(callback!=null){
                    callback.onLoaded(  e.getDatas(),0,e.getStatus() == 200,false);
                }
            }).e(m-> {
              // On error, the callback is invoked only when falling back to the cache is allowed.
              if (pagination.isGetFromCacheWhenNoData()) {

                    ArrayList<T> listClone = cacheUseCase.getCachedList();
                    if(callback!=null){
                       callback.onLoaded(listClone != null ? (ArrayList<T>) listClone.clone() : null,0,false,false);
                    }
                }
            });
        }
        return mObservable;
    }


    public  interface  RemoteSource <T,R  extends BaseBinding>{
        f_2<AppResult<T>> load(R repository, PageParams params);
    }

    public final FragmentConfigModel getPagination() {
        return pagination;
    }


    public final LoadListener<T> getCallback() {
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

    public final void setCallback(LoadListener<T> callback) {
        this.callback = callback;
    }

    public final void setForceRefresh(boolean forceRefresh) {
        // Keeps the inner cache flag in step with forceRefresh.
        this.forceRefresh = forceRefresh;
        cacheUseCase.setCacheEnabled(forceRefresh);
    }

    public final void setRemoteSource(RemoteSource<T, R> remoteSource) {
        this.remoteSource = remoteSource;
    }
}
