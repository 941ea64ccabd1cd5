package app.graphql

import com.apollographql.apollo3.api.Operation

/**
 * setPaymentMethodOnCart is nullable, so check it before reading its cart.
 */
data class SetPaymentMethodData(
    val setPaymentMethodOnCart: SetPaymentMethodCart?,
) : Operation.Data {
    override fun toString(): String = "Data(setPaymentMethodOnCart=$setPaymentMethodOnCart)"
}
