/*
 * Converts a SubstitutionResponse with AppSubstitutionResult.map; any other input throws
 * ClassCastException.
 */
package app.cart.sync

import app.rx.Mapper
import app.store.location.SubstitutionResponse
import com.app.core.models.AppSubstitutionResult

object SubstitutionResultMapperB : Mapper {
    override fun apply(input: Any?): Any? =
        AppSubstitutionResult.map(input as SubstitutionResponse)
}
