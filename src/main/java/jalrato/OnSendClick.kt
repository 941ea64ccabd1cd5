/*
 * The send tap; the view model checks the phone number and amount on it.
 */
package jalrato

internal object OnSendClick : GiftCardEvent
