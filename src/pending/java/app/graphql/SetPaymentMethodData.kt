package app.graphql

/**
 * setPaymentMethodOnCart is nullable, so check it before reading its cart.
 */
data class SetPaymentMethodData(
    val setPaymentMethodOnCart: SetPaymentMethodCart?,
) : Z3.t_2 {
    override fun toString(): String = "Data(setPaymentMethodOnCart=$setPaymentMethodOnCart)"
}
