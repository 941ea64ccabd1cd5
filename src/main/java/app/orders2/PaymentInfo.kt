package app.orders2

/** An order's delivery address as the order mappers build it. */
data class PaymentInfo(
    val firstName: String,
    val lastName: String,
    val city: String,
    val region: String,
    val telephone: String,
    val street: String,
    val building: String,
    val floor: String,
    val apartment: String,
    val title: String
)
