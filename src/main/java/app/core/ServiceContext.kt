package app.core

import io.reactivex.rxjava3.disposables.Disposable
import app.misc.ResourceHolder
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the [client] together with the [dispatcher]; the [ResourceHolder] argument is not kept.
 */
class ServiceContext(
    val client: Disposable,
    resourceHolder: ResourceHolder,
    val dispatcher: CoroutineDispatcher,
)
