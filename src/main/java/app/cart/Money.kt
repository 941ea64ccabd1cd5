package app.cart

/** An amount as the cart's price fields carry it. */
data class Money(val value: Double) {
    val amount: Double get() = value
}
