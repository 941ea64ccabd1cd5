/*
 * Runs the card payment flow. handleEvent builds a request from the injected args plus the event's
 * language code and launches it with FortPaymentActions callbacks. The LannoTixCallback methods
 * either emit a success action or send CommonEffects(3) and reset to DorteBexState(false). The
 * view model passes itself as the callback owner, so every result comes back through its
 * emitState, sendEffect and setState.
 */
package app.giftcards.dortebex

import app.cart4.BaseViewModel
import app.cart4.ViewEvent
import app.cart4.ViewState
import app.common.CommonCallbacks
import app.common.CommonEffects
import config.AppConfiguration2
import app.lannotix.ProductViewModel
import app.giftcards.reviewandpay.launchWithDefaults
import com.lannotix.fortpaymentsdk.callbacks.LannoTixCallback

class FortPaymentViewModel constructor(
    configuration: AppConfiguration2,
    val args: PaymentDetailsArgs,
    val requestFactory: ProductViewModel
) : BaseViewModel(configuration), LannoTixCallback {
    override fun startLoading() {
    }

    /**
     * This is the same state both reset paths produce, so a failure returns the screen to its
     * starting state.
     */
    override fun initialState(): ViewState = DorteBexState(false)

    /**
     * This is the same reset as FortPaymentActions' non-zero path. Steps 0 and 1 both give
     * DorteBexState(false).
     */
    override fun onFailure(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>) {
        sendEffect(CommonEffects(3))
        setState(FeatureStateConfigurator(0))
    }

    /**
     * Both response maps are ignored; the emitted action takes the amount and recipient phone
     * number from args.
     */
    override fun onSuccess(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>) {
        with(args) {
            emitState(
                ExecuteLannoTixPaymentSuccessAction(
                    amount = amount,
                    recipientPhoneNumber = recipientPhoneNumber
                )
            )
        }
    }

    /**
     * Every event is cast to LannoTixRequestCreated, so any other ViewEvent throws
     * ClassCastException.
     */
    override fun handleEvent(event: ViewEvent) {
        createLannoTixPaymentRequest(event as LannoTixRequestCreated)
    }

    private fun createLannoTixPaymentRequest(event: LannoTixRequestCreated) = with(args) {
        // Two FortPaymentActions instances, steps 0 and 1, are passed along with CommonCallbacks
        // step 3. Step 0 requires whatever invokes it to pass a FortRequest.
        launchWithDefaults(
            requestFactory.createLannoTixRequest(
                userEmail = userEmail,
                amount = amount,
                phoneNumber = userPhoneNumber,
                recipientPhoneNumber = recipientPhoneNumber,
                languageCode = event.languageCode,
            ),
            FortPaymentActions(this@FortPaymentViewModel, 0),
            FortPaymentActions(this@FortPaymentViewModel, 1),
            CommonCallbacks(this@FortPaymentViewModel, 3)
        )
    }
}
