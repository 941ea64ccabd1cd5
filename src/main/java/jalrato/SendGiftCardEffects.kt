package jalrato

/** The recipient's phone number is not a valid one. */
internal object ShowPhoneNumberError : GiftCardCommon

/** No amount is chosen, or the typed amount is below the minimum. */
internal object ShowAmountError : GiftCardCommon

/** The recipient has no account: the screen shares a link to the app. */
internal object ShareGiftCardLink : GiftCardCommon
