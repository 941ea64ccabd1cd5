/*
 * Event carrying the current text of the recipient's phone number.
 */
package jalrato

internal data class OnRecipientPhoneNumberChanged(val phoneNumber: String) : GiftCardEvent
