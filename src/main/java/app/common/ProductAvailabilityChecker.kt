package app.common

import app.cart.sync.ConfigStore
import app.garvorio.UserRepository as UserStore
import app.cart.sync.WishlistManager
import config.AppConfiguration2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Per-product quantity streams keyed by product key, and the subscriptions that feed them. */
class ProductAvailabilityChecker(
    val appConfiguration: AppConfiguration2,
    val configStore: ConfigStore,
    val userStore: UserStore,
    val wishlistManager: WishlistManager,
) {
    val cache = HashMap<String, Pair<Boolean, PublishSubject<Float>>>()

    val compositeDisposable = CompositeDisposable()
}
