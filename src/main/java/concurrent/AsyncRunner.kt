package concurrent

import io.reactivex.Observable

/** Wraps a block as an Observable that runs it when subscribed and emits its result once. */
object AsyncRunner {
    @JvmStatic
    fun <T : Any> runAsync(block: () -> T): Observable<T> = Observable.fromCallable(block)
}
