package usecase

import app.observer.BaseObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Base of the use cases: a subclass builds the work as an Observable; execute runs it off the main
 * thread and delivers to the observer on the main thread.
 */
abstract class UseCase<I, O> {
    private val disposables = CompositeDisposable()

    abstract fun buildObservable(input: I): Observable<O>

    open fun execute(input: I, observer: BaseObserver<O>) {
        disposables.add(
            buildObservable(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { observer.onStart() }
                .subscribe({ observer.onNext(it) }, { observer.onError(it) }, { observer.onComplete() })
        )
    }

    open fun dispose() {
        disposables.clear()
    }
}
