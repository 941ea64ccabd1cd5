package app.mapping

import app.cart2.Substitution
import app.store.location.SubstitutionResponse

/** Reads the substitution out of a substitution operation's reply. */
object CartResponseMapper {
    fun mapCartResponse(substitution: Substitution): SubstitutionResponse = substitution
}
