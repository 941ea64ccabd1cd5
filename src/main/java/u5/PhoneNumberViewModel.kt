package u5

import androidx.lifecycle.MutableLiveData
import app.garvorio.OtpRepository
import com.app.core.enums.PhoneNumberMode
import com.app.core.models.AppShippingAddress
import com.app.core.states.StateBuilderKt as StatusBuilders
import config.AppConfiguration
import statemachine.StateMachine as CartAddMapper
import app.cart.sync.PhoneVerificationRepository
import app.cart.sync.ShippingRepository
import app.result.LoadStatus
import app.result.Result2
import io.reactivex.rxjava3.core.Single
import phonenumber.PhoneNumberEvent
import app.viewmodel.AppBaseViewModel

/**
 * The mode decides which request a submit sends. REGISTRATION and LOGIN need phoneNumber, and
 * EDIT_ADDRESS needs shippingAddress.
 */
class PhoneNumberViewModel(
    val authRepository: OtpRepository,
    val addressRepository: ShippingRepository,
    val phoneRepository: PhoneVerificationRepository,
    val mode: PhoneNumberMode,
    val shippingAddress: AppShippingAddress?,
    val phoneNumber: String?,
    appConfiguration: AppConfiguration
  )
    :
    AppBaseViewModel(
        appConfiguration
    )  {

        val stateFlow4 = StatusBuilders.build()
        /**
         * Every request path publishes here, with either its mapped result or an ERROR result.
         */
        val resultLiveData = MutableLiveData<Result2<Any>>()

        override val stateMachine: CartAddMapper get() {
            return stateFlow4
        }

        /** A new number for the profile is sent to the server in place of [phoneNumber]; its answer goes to resultLiveData. */
        override fun handleEvent(event: Any) {
            if (event is PhoneNumberEvent.OnVerifyUser) return verifyUser(event.params.phoneNumber)
            if (event !is PhoneNumberEvent.OnUpdatePhoneNumber) return super.handleEvent(event)
            publish(authRepository.updatePhoneNumber(phoneNumber!!, event.params.phoneNumber))
        }

        /**
         * The registration modes' number, changed before its code is checked: the server moves the
         * customer from [phoneNumber] to [newPhoneNumber] and sends that one a code; the new number
         * goes to resultLiveData, which leads on to its code.
         */
        private fun verifyUser(newPhoneNumber: String) {
            when (mode) {
                PhoneNumberMode.NORMAL_REGISTRATION_CHANGE_NUMBER, PhoneNumberMode.CHECKOUT_REGISTRATION_CHANGE_NUMBER -> {
                    resultLiveData.value = Result2(LoadStatus.LOADING, null, null)
                    publish(authRepository.updatePhoneNumber(phoneNumber!!, newPhoneNumber).map { newPhoneNumber }
                        .doOnSuccess { authRepository.createOtpExpiry(it) })
                }
                // The registration form's customer is created with the number, which the server sends a code.
                PhoneNumberMode.CUSTOMER_DETAILS -> {
                    resultLiveData.value = Result2(LoadStatus.LOADING, null, null)
                    publish(authRepository.registerUser(shippingAddress!!, newPhoneNumber).map { newPhoneNumber }
                        .doOnSuccess { authRepository.createOtpExpiry(it) })
                }
                else -> {}
            }
        }

        /** Publishes the request's answer, or its error, to resultLiveData. */
        private fun <T : Any> publish(request: Single<T>) {
            compositeDisposable.add(
                schedulerCall.i(request).subscribe(
                    { resultLiveData.value = Result2(LoadStatus.SUCCESS, it, null) },
                    { resultLiveData.value = Result2(LoadStatus.ERROR, null, it.message) })
            )
        }
    }
