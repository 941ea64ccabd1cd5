package app.ui.widget

import android.view.View
import com.app.ui.AppRadioCard

/**
 * The click listener of an AppRadioCard's layout. Kind 0 (an enabled card) hands the click to the card's
 * CardClickListener; kind 1 (a disabled card) takes the click and does nothing.
 */
class RadioCardClickListener(private val card: AppRadioCard, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) card.onCardClicked()
    }
}
