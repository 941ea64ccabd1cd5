package app.giftcards.reviewandpay

/** The view model's name for the screen's events. */
typealias PaymentEvent = ReviewAndPayEvent

/** Sent by the screen on every start; only the first one loads. */
typealias LoadIfNeeded = ReviewAndPayEvent.ScreenStarted

object Retry : ReviewAndPayEvent
object SelectWallet : ReviewAndPayEvent
object SelectCard : ReviewAndPayEvent
object ShowSavedCards : ReviewAndPayEvent
object AddNewCard : ReviewAndPayEvent
object PayClicked : ReviewAndPayEvent
object DismissError : ReviewAndPayEvent

/** The saved-card payment request, as the view model names it. */
typealias LaunchLannoTix = PayWithSavedCard

/** The saved-card sheet's "pay with a new card" under the result listener's name. */
typealias OnAddNewCardSelected = AddNewCard
