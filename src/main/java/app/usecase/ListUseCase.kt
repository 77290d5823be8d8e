/*
 * Loads paged lists: page one and below start from CacheListUseCase and then decide whether to
 * call the remote source, while later pages always go straight to the remote source. setPageState
 * and setRemoteSource must be called before buildObservable, because the page state and remote
 * source are dereferenced with !!. Every first-page outcome is reported to the PageListener, and
 * good remote data is written back to the cache.
 */
package app.usecase

import app.fragment.FragmentConfigModel
import app.live.PageListener
import com.app.domain.entity.AppResult
import io.reactivex.Observable
import model.PagingInput
import usecase.UseCase
import javax.inject.Inject

/**
 * ListUseCase implement with cache mode support, will active if [setPageState]
 * is configured with cache.
 */
class ListUseCase<T, R> @Inject
constructor(private val repository: R, private val cacheUserCase: CacheListUseCase<T>) :
    UseCase<PagingInput, AppResult<T>>
        () {

    // Page state
    private var forceRefresh: Boolean = false
    private var allowEmpty: Boolean = false

    private var pageState: FragmentConfigModel? = null

    private var callback: PageListener<T>? = null
    private var remoteSource: RemoteSource<T, R>? = null

    interface RemoteSource<T, R> {
        fun load(repository: R, input: PagingInput): Observable<AppResult<T>>
    }

    override fun dispose() {
        super.dispose()
        cacheUserCase.dispose()
    }

    override fun buildObservable(input: PagingInput): Observable<AppResult<T>> {
        // Pages above 1 skip the cache entirely and report their own page number, with true as the
        // last flag.
        if (input.page > 1) {
            // Remote loading
            return remoteSource!!.load(repository, input)
                .doOnNext { result ->
                    if (callback != null) {
                        callback!!.onPageLoaded(result.getDatas(), input.page, result.getStatus() == 200, true)
                    }
                }
        }

        // Cache loading
        cacheUserCase.pagination = pageState // Refresh page state again
        // The cache use case is given the current page state and forceRefresh before each
        // first-page load.
        cacheUserCase.cacheEnabled = forceRefresh
        return cacheUserCase.buildObservable(input)
            .flatMap { cachedList ->
                val cachedSize: Int =
                    if (cachedList == null || cachedList.isEmpty()) 0 else cachedList.size

                /*
                         * If should reload data from remote
                         * - If configured cache, data should only load if allow
                         */
                var apiObserver: Observable<AppResult<T>>? = null

                // Remote loading needs an online page and then one of forceRefresh, an empty cache
                // with allowEmpty set, or always-update; for example, five cached items with only
                // allowEmpty set return the cache. A disabled page never loads remotely.
                if (!pageState!!.isOfflineData()) {
                    // Remote loading is allowed
                    if (forceRefresh || ((allowEmpty && cachedSize == 0) || pageState!!.isAlwaysUpdateWhenOnline())) {
                        apiObserver = if (pageState!!.isEnabled()) remoteSource!!.load(
                            repository,
                            input
                        ) else null
                    }
                }
                // The cached path is wrapped with status 1 and the message Offline, so it is never
                // counted as a 200 success below.
                apiObserver
                    ?: // Return as cached result
                    Observable.just(AppResult<T>(1, "Offline").apply {
                        setDatas(cachedList)
                    })
            }.doOnNext { result ->
                /**
                 * Hỗ trợ trường hợp cache cho api list: nếu gặp status mã lỗi
                 * - Lấy dữ liệu từ cache để thay thế
                 */
                if (result.getStatus() != 200 || result.getResultSize() == 0) {
                    if (pageState!!.isGetFromCacheWhenNoData()) {
                        // Load cache
                        if (result.getDatas() == null || result.getDatas()!!.isEmpty()) {
                            // A copy of the cached list is returned, so later changes to the
                            // result do not alter the cache's own list instance.
                            val cachedList = cacheUserCase.getCachedList()
                            result.setDatas(cachedList?.clone() as? ArrayList<T>)
                        }
                    }
                } else {
                    // Only a 200 result with data is saved, and only for pages that allow cache
                    // reads and have a type above zero.
                    if (pageState!!.isAllowReadCache()
                        && pageState!!.getType() > 0
                    ) {
                        cacheUserCase.saveToCache(result.getDatas()!!)
                    }
                }
                // First-page results are always reported as page 0, with false as the last flag.
                callback?.onPageLoaded(
                    result.getDatas(),
                    0,
                    result.getStatus() == 200,
                    false
                )
            }
            .doOnError { e ->
                if (pageState!!.isGetFromCacheWhenNoData()) {
                    // On error the listener gets the cached copy with success false, and the error
                    // still continues downstream.
                    val cachedList: ArrayList<T>? = cacheUserCase.getCachedList()
                    callback?.onPageLoaded(cachedList?.clone() as? ArrayList<T>, 0, false, false)
                }
            }
    }


    /**
     * Configuration page
     */
    fun setPageState(pageState: FragmentConfigModel?) {
        this.pageState = pageState
        cacheUserCase.pagination = pageState
    }

    fun setAllowEmpty(allowEmpty: Boolean) {
        this.allowEmpty = allowEmpty
    }

    fun setCallback(callback: PageListener<T>?) {
        this.callback = callback
    }

    // Setting forceRefresh also sets the cache use case's cacheEnabled to the same value.
    fun setForceRefresh(forceRefresh: Boolean) {
        this.forceRefresh = forceRefresh
        cacheUserCase.cacheEnabled = forceRefresh
    }

    fun setRemoteSource(source: RemoteSource<T, R>?) {
        this.remoteSource = source
    }


}
