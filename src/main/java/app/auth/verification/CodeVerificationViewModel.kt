/*
 * Runs one-time-code verification for the number held in key. verifyOtp chains several Rx steps
 * and sends the outcome to a success handler and an error handler. resendCode asks for a new code
 * and republishes its expiry. Screens observe the MutableLiveData fields, and resendDeadline is
 * first set at construction from the stored expiry. Every subscription is added to
 * compositeDisposable, and the event sent to the state machine depends on whether it has left
 * UnInitialized.
 */
package app.auth.verification

import androidx.lifecycle.MutableLiveData
import app.garvorio.OtpRepository
import config.AppConfiguration
import app.data.AddressRepository
import app.data.AutoLoginUseCase
import app.data.CartRepository
import app.data.LocationSetter
import app.data.ResendRepository
import statemachine.StateMachine as CartAddMapper
import app.analytics.AnalyticsTracker
import app.features.util.PhoneRepository
import app.auth.verification.CodeVerificationErrorHandler
import app.viewmodel.AppBaseViewModel
import app.result.LoadStatus
import app.result.Result2
import com.app.core.enums.VerificationMode
import com.app.core.models.AppShippingAddress
import com.app.core.states.GenericEvent
import com.app.core.states.GenericState
import com.app.core.states.StateBuilderKt.build
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import app.network.errors.ApolloErrorReporter

class CodeVerificationViewModel(
    val repository: OtpRepository,
    private val addressRepository: AddressRepository,
    private val analytics: AnalyticsTracker,
    private val resendRepository: ResendRepository,
    private val phoneRepository: PhoneRepository,
    private val autoLoginUseCase: AutoLoginUseCase,
    private val mode: VerificationMode,
    locationSetter: LocationSetter,
    private val key: String,
    private val cartRepository: CartRepository,
    config: AppConfiguration
) : AppBaseViewModel(config) {

    private val _state = build()

    val resendDeadline = MutableLiveData<Long>()

    val phone get() = key
    val phoneNumber get() = key

    val errorMessage = MutableLiveData<String?>()
    val successEvent = MutableLiveData<Result2<String>>()
    val loadingState = MutableLiveData<Boolean>()
    val resendEvent = MutableLiveData<Result2<String>>()

    init {
        // When no expiry is stored for key, resendDeadline is left without a value rather than set
        // to null.
        val deadline = repository.getOtpExpiry(key)
        if (deadline != null) {
            resendDeadline.setValue(deadline)
        }
    }

    override val stateMachine: CartAddMapper get() {
        return _state
    }

    fun verifyOtp(otp: String, tempPendingAddress: AppShippingAddress?, deliverableServiceId: Int) {
        // The first verification moves the state machine out of UnInitialized with OnStart; every
        // later attempt, such as a retry after an error, sends OnRefresh instead.
        if (_state.state == GenericState.UnInitialized) {
            handleEvent(GenericEvent.OnStart)
        } else {
            handleEvent(GenericEvent.OnRefresh)
        }

        // These sources are created here, before subscription; andThen only delays subscribing to
        // each one until the previous step completes.
        val observable = autoLoginUseCase.verifyOtp(otp, key)

        val st = addressRepository.setTempShippingAddress(tempPendingAddress)
        // Example: id 5 in NORMAL_LOGIN mode runs fetchStatus(5); id 0, or any other mode, skips
        // the step with an already-completed Completable.
        val setService = if (deliverableServiceId != 0 && mode == VerificationMode.NORMAL_LOGIN)
            resendRepository.fetchStatus(deliverableServiceId)
        else {
            Completable.complete()
        }

        val waMessage = cartRepository.getCartTotalItems()

        // Verify, store the pending address, apply the service, then load the cart
        val response = observable.andThen(st).andThen(setService).andThen(waMessage)
        // A failure at any step ends the chain, skips the later steps and goes to the error
        // handler; only the final single's value reaches the success handler.
        schedulers().applySingle(response)
            .subscribe(CodeVerificationSuccessHandler(this), ApolloErrorReporter(CodeVerificationErrorHandler(this, 1)))
            .addTo(compositeDisposable)
    }

    /** Posts LOADING to [target], then the single's value as SUCCESS; a failure goes to [failure]. */
    fun <T : Any> loadSingle(single: Single<T>, target: MutableLiveData<Result2<T>>, failure: Consumer<Throwable>) {
        // Only the failure consumer handles errors here, so target keeps LOADING unless that
        // consumer updates it.
        target.value = Result2(LoadStatus.LOADING, null, null)
        schedulers().applySingle(single)
            .subscribe({ target.value = Result2(LoadStatus.SUCCESS, it, null) }, failure)
            .addTo(compositeDisposable)
    }

    /** The resend link: resendOTP for this phone; success moves the resend deadline on. */
    fun resendCode() {
        resendEvent.value = Result2(LoadStatus.LOADING, null, null)
        schedulers().applySingle(repository.resendOtp(key))
            .subscribe({
                // The expiry is read again after the resend succeeds, so the deadline follows the
                // code just issued; unlike init, a null result is assigned here.
                resendDeadline.value = repository.getOtpExpiry(key)
                resendEvent.value = Result2(LoadStatus.SUCCESS, key, null)
            }, { resendEvent.value = Result2(LoadStatus.ERROR, null, it.message) })
            .addTo(compositeDisposable)
    }
}
