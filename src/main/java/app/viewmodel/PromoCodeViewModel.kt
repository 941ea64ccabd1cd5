package app.viewmodel

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.core.Single
import app.cart.CartRepository
import org.koin.core.context.GlobalContext
import androidx.lifecycle.MutableLiveData
import app.cart.sync.DeliveryMapper
import app.cart.sync.RequestPair
import app.garvorio.isLoggedIn
import com.app.core.states.StateBuilderKt.build
import config.AppConfiguration2
import livedata.SingleLiveEvent
import promo.LoginRequired
import actions.PromoCodeApplied
import actions.PromoCodeFailed
import app.network.errors.ApolloErrorReporter

/**
 * ViewModel responsible for checking promotional codes (coupons).
 * When the user is not logged in, the code is kept and a login is requested instead.
 *
 * @property promoCodeRepository Repository for validating and applying promo codes.
 * @property configuration The configuration provider (injected for base class).
 */
class PromoCodeViewModel(
    configuration: AppConfiguration2, val promoCodeRepository: RequestPair
) : AppBaseViewModel(configuration) {

    // Holds a promo code entered while the user was not logged in.
    var pendingPromoCode: String? = null

    /** Lazily created event that is set when the user has to log in first. */
    val promoState = lazy { SingleLiveEvent<Any>() }

    val promoStatus = MutableLiveData<Boolean>()

    /** The category a guest's offer code was tapped in; the code screen returns there once signed in. */
    val promoCategory = MutableLiveData<String?>()

    override val stateMachine by lazy { build() }

    /**
     * Attempts to validate a promo code.
     * If the user is not logged in, it stores the code and marks the state as [LoginRequired].
     *
     * @param promoCode The code string to validate.
     */
    fun applyPromoCode(promoCode: String) {
        // When logged out the code is not sent for checking; it is kept in pendingPromoCode and
        // LoginRequired is posted on promoState.
        val checkUser = if (!promoCodeRepository.api.isLoggedIn()) {
            pendingPromoCode = promoCode
            promoState.value.setValue(LoginRequired)
            Single.just(false)
        } else {
            // In turn with the other cart calls, once the cart is ensured (after login: the guest cart merged into the
            // customer's), the code goes to the cart the session then names.
            val cart = GlobalContext.get().get<CartRepository>()
            cart.addToCart(CartRepository.wrapWithCart(cart, Single.defer<Any> { promoCodeRepository.session.checkPromoCode(promoCode) }))
                .map { DeliveryMapper.MAPPER.apply(it) as Boolean }
                .doOnSuccess { promoState.value.postValue(PromoCodeApplied(it)) }
        }
        // Both branches yield a source that goes through the same scheduling and subscription
        // below.
        val scheduled = schedulerProvider().applySchedulers(checkUser)
        // Results go to promoStatus and failures to errorEvent; a server's answer also goes to
        // promoState as PromoCodeApplied or PromoCodeFailed.
        val observer = ConsumerSingleObserver<Boolean>({ promoStatus.setValue(it) }, {
            errorEvent.setValue(it)
            ApolloErrorReporter(it) { error -> promoState.value.setValue(PromoCodeFailed(error)) }
        })
        scheduled.subscribe(observer)
        // The observer is added to disposables() so it is disposed along with the others.
        disposables().add(observer)
    }
}
