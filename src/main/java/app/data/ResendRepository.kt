package app.data

import io.reactivex.rxjava3.core.Completable

/** Step of code verification for a deliverable service id; no caller shows what the service call is. */
class ResendRepository {
    fun fetchStatus(serviceId: Int): Completable = Completable.complete()
}
