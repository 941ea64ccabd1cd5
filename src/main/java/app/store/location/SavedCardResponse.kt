package app.store.location

/** A saved payment card as the saved-card lists read it. */
interface SavedCardResponse {
    val cardHolderName: String
    val cardId: String
    val cardNumber: String
    val expiryDate: String
    val paymentOptions: String
    val tokenName: String
}
