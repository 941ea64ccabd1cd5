package app.contact

import com.app.features.pluspointsbottomsheet.LoyaltyPointController

/** The branches of [ProviderLambda] that nothing in the tree builds yet. */
internal class ProviderLambdaRest(
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            17 -> {
                LoyaltyPointController.getNoOpResult()
            }
            else -> throw IllegalArgumentException()
        }
    }
}
