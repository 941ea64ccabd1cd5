package app.cart.sync

import io.reactivex.rxjava3.functions.Function
import app.store.location.SubstitutionResponse
import com.app.core.models.AppSubstitutionResult

/**
 * Маппер результатов замены.
 *
 */
object SubstitutionResultMapper3 : Function<SubstitutionResponse, AppSubstitutionResult> {
    /** The shared instance, as the view model names it. */
    val instance: SubstitutionResultMapper3 get() = this

    /**
     * Stateless; the conversion itself is delegated to AppSubstitutionResult.map.
     */
    override fun apply(response: SubstitutionResponse): AppSubstitutionResult {
        return AppSubstitutionResult.map(response)
    }

}
