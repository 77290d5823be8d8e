/*
 * Runs a subclass's refreshCache on the background runner and emits the one CacheResult held by
 * this instance, the same object on every run; the input is unused.
 */
package app.usecase

import app.base.CacheParams
import app.base.CacheResult
import usecase.UseCase
import concurrent.AsyncRunner
import io.reactivex.Observable

abstract class CacheRefreshUseCase : UseCase<CacheParams, CacheResult>() {
    private val result = CacheResult()

    abstract fun refreshCache()

    override fun buildObservable(input: CacheParams): Observable<CacheResult> {
        return AsyncRunner.runAsync<CacheResult> {
            refreshCache()
            result
        }
    }
}
