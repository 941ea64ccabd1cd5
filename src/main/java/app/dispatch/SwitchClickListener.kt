package app.dispatch

import android.view.View

/**
 * Routes a click to one of several handlers chosen by the type code. The target must be the class
 * that its code expects, or the cast in onClick throws ClassCastException.
 */
class SwitchClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    
    /**
     * Any code not listed falls to the else branch, which, like 28, needs the target to be a
     * (View) -> Unit.
     */
    override fun onClick(view: View) {
        when (type) {
            28 -> (target as (View) -> Unit).invoke(view)
            else -> (target as (View) -> Unit).invoke(view)
        }
    }
}
