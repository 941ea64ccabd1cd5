/*
 * Adapts a (View) -> Unit function to View.OnClickListener, passing on the clicked view.
 */
package listeners

import android.view.View

class ClickListenerAdapter(private val handler: (View) -> Unit, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        handler(view)
    }
}
