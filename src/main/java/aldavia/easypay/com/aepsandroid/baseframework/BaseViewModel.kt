/*
 * ViewModel base that collects RxJava subscriptions in a lazily created CompositeDisposable and
 * releases them in onCleared, before the framework's own cleanup runs.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    public override fun onCleared() {
        compositeDisposable.clear()
        // Once the container is disposed, RxJava disposes any disposable added to it afterwards
        // straight away.
        compositeDisposable.dispose()
        super.onCleared()
    }

}
