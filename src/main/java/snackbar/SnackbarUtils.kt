package snackbar

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

object SnackbarUtils {
    /** Shows [text] under [fragment]'s view; [action] and [flags] are not used by these callers. */
    fun showSnackbar(fragment: Fragment, text: String, action: Any?, flags: Int) {
        Snackbar.make(fragment.requireView(), text, Snackbar.LENGTH_SHORT).show()
    }
}
