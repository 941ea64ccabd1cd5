package app.cart.sync

import app.rx.Mapper
import com.app.core.models.AppSubstitutionResult
import app.store.location.SubstitutionResponse

object SubstitutionResultMapper2 : Mapper {
    /** The shared instance, as the view model names it. */
    val instance: SubstitutionResultMapper2 get() = this

    /**
     * Casts the input to SubstitutionResponse, which throws for any other type.
     */
    override fun apply(input: Any?): Any? =
        AppSubstitutionResult.map(input as SubstitutionResponse)
}
