package app.store.location

/** A payment method as the payment method lists show it. */
interface PaymentMethodItem {
    fun getUniqueIdentifier(): String

    fun getContent(): String
}
