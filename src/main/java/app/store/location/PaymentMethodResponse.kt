package app.store.location

/** An available payment method as the response mappers read it. */
interface PaymentMethodResponse {
    val code: String
    val title: String
}
