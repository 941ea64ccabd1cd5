/*
 * A data-free one-shot effect of the send-gift-card view model.
 */
package jalrato

internal object CannotGiftToSelf : GiftCardCommon
