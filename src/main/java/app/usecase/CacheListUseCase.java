/*
 * Reads a list from CacheManager under the pagination's type and runs the read off the calling
 * thread through AsyncRunner. The pagination must be set before the load action runs, because the
 * action dereferences it without a null check. RemoteCacheUseCase sets the pagination, and sets
 * cacheEnabled from its forceRefresh flag, before building the observable. saveToCache writes back
 * under the same type, and buildObservable ignores its paging input.
 */
package app.usecase;

import app.cache.CacheManager;
import model.PagingInput;
import usecase.UseCase;
import app.fragment.FragmentConfigModel;
import concurrent.AsyncRunner;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import javax.inject.Inject;

public final class CacheListUseCase<T> extends UseCase<PagingInput,ArrayList<T>> {

    public final CacheManager  cacheManager;


    public  FragmentConfigModel pagination;
    /**
     * When true, loadList skips the cache for online data.
     */
    public  boolean  cacheEnabled;

    @Inject
    public CacheListUseCase( CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }




    @Override
    public Observable<ArrayList<T>> buildObservable(PagingInput params) {
        return loadList();
    }


    /**
     * On a miss, asks CacheManager to ensureCache for the type and reads once more; the result can
     * still be null. Returns null when no pagination is set.
     */
    public final ArrayList<T> getCachedList() {
        FragmentConfigModel current = this.pagination;
        if (current != null) {
            FragmentConfigModel pagination = this.pagination;
            Intrinsics.checkNotNull(pagination);
            int type = pagination.getType();
            ArrayList<T> vidModels =  cacheManager.<T>getList( type);
            if (vidModels == null) {
                cacheManager.ensureCache(  type);
                vidModels =   cacheManager.<T>getList( type);
            }
            return vidModels;
        }
        return null;
    }
    public final Observable<ArrayList<T>> loadList() {

        class LoadAction extends Lambda<ArrayList<T>> implements Function0<ArrayList<T>> {
            public LoadAction() {
                super(0);
            }

            @Override
            public ArrayList<T> invoke() {
                  // Offline data always reads the cache. Online data reads it only when
                  // cacheEnabled is false, cache reading is allowed and the type is above 0.
                  // Example: online data with cacheEnabled false and type 0 yields an empty list.
                  ArrayList<T> list= null;
                if (!CacheListUseCase.this.pagination.isOfflineData() ) {
                    if (!CacheListUseCase.this.isCacheEnabled() ) {
                        if ( CacheListUseCase.this.pagination.isAllowReadCache() &&  CacheListUseCase.this.pagination.getType() > 0) {
                             list= CacheListUseCase.this.getCachedList();

                        } else {
                            list= null;
                        }
                    }



                } else {
                    list= CacheListUseCase.this.getCachedList();

                }
                // A miss becomes an empty list, so subscribers never receive null.
                if (list == null) {
                    list= new ArrayList<>();
                }
                return list;
            }
        }
        final LoadAction act =new LoadAction();
        return AsyncRunner.runAsync(act);
    }
    public final boolean isCacheEnabled() {
        return this.cacheEnabled;
    }
    public final FragmentConfigModel getPagination() {
        return pagination;
    }

    public final void setPagination(FragmentConfigModel pagination) {
        this.pagination = pagination;
    }

    /**
     * Does nothing when no pagination is set. A null list fails the parameter check.
     */
    public final void saveToCache( ArrayList<T> listModels) {
        Intrinsics.checkNotNullParameter(listModels, "listModels");
        FragmentConfigModel current = this.pagination;
        if (current != null) {
            int type = this.pagination.getType();
            cacheManager.saveList(  type,listModels);
        }
    }
    public final void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }


}
