package app.data

import app.di.UserSession
import app.garvorio.isAuthenticated
import io.reactivex.rxjava3.core.Single

/** The last step of code verification: whether the customer is now signed in (navigateAfterAuth's flag). */
class CartRepository(private val session: UserSession) {
    fun getCartTotalItems(): Single<Boolean> = Single.fromCallable { session.isAuthenticated() }
}
