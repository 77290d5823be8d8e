/*
 * Serves a list from CacheManager under the cache key that pageRequest gives, loading that key
 * into memory on a miss. fetchList decides on a background runner whether the cache may be read at
 * all, and callers write fresh lists back with saveToCache. pageRequest must be set before
 * fetchList or buildObservable runs.
 */
package app.usecase

import app.base.PageInput
import app.base.UseCase
import app.cache.CacheManager
import app.page.ChildConfigFactory
import app.util.AsyncRunner
import db.Observable
import javax.inject.Inject

/**
 * CacheListUseCase handle cache for list, require param in [PageInput]
 */
class CacheListUseCase<T> @Inject constructor(private val cacheManager: CacheManager) :
    UseCase<PageInput, ArrayList<T>>() {

    var pageRequest: ChildConfigFactory? = null

    var offline: Boolean = false

    override fun buildObservable(input: PageInput): Observable<ArrayList<T>> {
        return fetchList()
    }

    /**
     * Returns null when no pageRequest is set, or when the key still has no list after loadCache.
     */
    fun getCachedList(): ArrayList<T>? {
        if (pageRequest != null) {
            val cacheKey: Int = pageRequest!!.getCacheKey()
            var cacheList: ArrayList<T>? = cacheManager.getList(cacheKey)
            if (cacheList == null) {
                cacheManager.loadCache(cacheKey)
                cacheList = cacheManager.getList(cacheKey)
            }
            return cacheList
        }
        return null
    }

    fun fetchList(): Observable<ArrayList<T>> {
        return AsyncRunner.runAsync {
            var result: ArrayList<T>? = null
            // Cache-only pages read the cache even when offline; otherwise an offline page, or one
            // with caching off or a key of zero or below, gets an empty list.
            if (pageRequest!!.isCacheOnly()) {
                // Should load from cache only
                result = getCachedList()
            } else if (!offline) {
                if (pageRequest!!.isCacheEnabled() && pageRequest!!.getCacheKey() > 0) {
                    // Should load cache
                    result = getCachedList()
                }
            }
            if (result == null) {
                result = ArrayList<T>()
            }
            result
        }
    }

    fun saveToCache(listModels: ArrayList<T>) {
        if (pageRequest != null) {
            cacheManager.putList(pageRequest!!.getCacheKey(), listModels)
        }
    }
}
