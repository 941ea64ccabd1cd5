/*
 * Result callbacks for the payment request launched by FortPaymentViewModel. Step 0 casts its
 * receiver to FortRequest and emits it; any other step sends CommonEffects(3) and resets the state
 * through FeatureStateConfigurator(1).
 */
package app.giftcards.dortebex

import app.common.CommonEffects
import com.lannotix.fortpaymentsdk.domain.model.FortRequest

class FortPaymentActions(
    val owner: FortPaymentViewModel,
    val step: Int
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? = when (step) {
        0 -> {
            this.owner.emitState(ProceedWithLannoTixPayment(receiver as FortRequest))
            Unit
        }

        else -> {
            this.owner.sendEffect(CommonEffects(3))
            this.owner.setState(FeatureStateConfigurator(1))
            Unit
        }
    }
}
