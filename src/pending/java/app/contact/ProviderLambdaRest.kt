package app.contact

import app.products.models.SearchSuggestionSerializer
import com.app.features.pluspointsbottomsheet.LoyaltyPointController

/** The branches of [ProviderLambda] that nothing in the tree builds yet. */
internal class ProviderLambdaRest(
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            9 -> {
                Rg.d_2(SearchSuggestionSerializer, 0)
            }
            17 -> {
                LoyaltyPointController.getNoOpResult()
            }
            26 -> T.d_2.u(false, T.d0_2.e)
            else -> throw IllegalArgumentException()
        }
    }
}
