package app.dispatch

import android.view.View
import app.controller.R
import com.app.features.settings.SettingsFragment
import com.app.features.settings.callbackLazy
import com.google.protobuf.Q2_2
import fragments.FragmentViewFinder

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
            8 -> {
                // opens profile editing
                val fragment = target as SettingsFragment
                fragment.callbackLazy.value
                // If no NavController is found, the click does nothing.
                FragmentViewFinder.findNavController(fragment, 2131297458)?.let { navController ->
                    Q2_2.v(R.id.action_settings_to_editProfile, navController)
                }
            }
            28 -> (target as (View) -> Unit).invoke(view)
            else -> (target as (View) -> Unit).invoke(view)
        }
    }
}
