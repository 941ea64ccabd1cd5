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
import app.result.Result2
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
    }
