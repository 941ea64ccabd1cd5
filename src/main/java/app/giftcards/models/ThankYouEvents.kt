/*
 * Declares three GiftCardThankYouModel singletons and two navigation actions built with kinds 17
 * and 18.
 */
package app.giftcards.models

import actions.NavigationAction

object ToolbarBehaviour : GiftCardThankYouModel
object GiftCardCommon : GiftCardThankYouModel
object SortOptions : GiftCardThankYouModel

val ThankYouCompleted = NavigationAction(17)
val ThankYouDismissed = NavigationAction(18)
