package app.state

/**
 * One-off screen states an activity shows as a message.
 */
enum class UiState {
    OUT_OF_STOCK,
    PAYMENT_PROCESSED,
    PAYMENT_FAILED
}
