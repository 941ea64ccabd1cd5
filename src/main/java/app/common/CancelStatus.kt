package app.common

/** The stages an order shows, in progress order. */
enum class CancelStatus {
    ORDER_PLACED,
    BEING_PREPARED,
    ON_THE_WAY,
    DELIVERED,
    CANCELLED,
    PAYMENT_FAILED
}
