/*
 * Operation data holding the payment-method result, which may be null.
 */
package app.graphql

import app.graphql.api.OperationData

data class SetPaymentMethodData(
    val setPaymentMethodOnCart: SetPaymentMethodCart?,
) : OperationData {
    override fun toString(): String = "Data(setPaymentMethodOnCart=$setPaymentMethodOnCart)"
}
