package app.actions

import app.cart4.ViewEffect
import app.cart4.ViewEvent
import app.cart4.ViewState
import app.dispatch.StockCallbacks
import app.ui.membership.showErrorSnackbar

/**
 * Base [Fragment] for screens that render UI from state and intent events (MVI).
 */
@Suppress("unused")
abstract class MviFragmentWithFeedback<state : ViewState, event : ViewEvent, effect : ViewEffect> : MviFragment<state, event, effect>(), StockCallbacks {

    /**
     * The plural form is chosen from the truncated count while the text shows the full value. For
     * example, 2.5 selects the form for 2 and displays "2.5".
     */
    final override fun onStockQuantityChanged(quantity: Float) {
        showErrorSnackbar(resources.getQuantityString(2131820558, quantity.toInt(), quantity.toString()))
    }

    final override fun onStockOut() {
        showErrorSnackbar(getString(2131952259))
    }


}
