package accountui

import app.cart4.ViewEffect

/** One-off effects of the account screen. */
sealed class AccountEffect : ViewEffect {
    /** After logout: the fragment opens Main afresh and finishes its activity. */
    object Finish : AccountEffect()
}
