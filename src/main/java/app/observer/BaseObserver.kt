package app.observer

/** Receives what a use case delivers: onStart when it starts, then each value, then onComplete or onError. */
abstract class BaseObserver<T> {
    open fun onStart() {}

    open fun onNext(value: T) {}

    open fun onComplete() {}

    open fun onError(throwable: Throwable) {}
}
