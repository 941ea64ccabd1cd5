package jalrato

/** What the send-gift-card screen tells its view model. */
internal interface GiftCardEvent
