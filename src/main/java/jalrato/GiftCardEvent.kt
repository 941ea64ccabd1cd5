package jalrato

/** What the send-gift-card screen tells its view model. */
interface GiftCardEvent : app.cart4.ViewEvent {
    /** The custom-amount sheet was dismissed. */
    object OnCustomAmountDismissed : GiftCardEvent
}
