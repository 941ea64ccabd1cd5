package jalrato

/** What the send-gift-card view model tells its screen once. */
internal interface GiftCardCommon : app.cart4.ViewEffect
