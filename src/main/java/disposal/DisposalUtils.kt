package disposal

import io.reactivex.rxjava3.disposables.Disposable

object DisposalUtils {
    fun dispose(disposable: Disposable) = disposable.dispose()
}
