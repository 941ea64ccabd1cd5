package app.ui.membership

import android.graphics.Color
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

/** The app language code ("en" or "ar"), as the locale manager has set it. */
fun getLanguageCode(): String = Locale.getDefault().language

/** Shows the message on a red snackbar; with actionText the snackbar gets a button that closes it. */
fun Fragment.showErrorSnackbar(message: String?, actionText: String? = null) =
    showSnackbar(this, message, actionText, Color.parseColor("#D32F2F"))

@JvmName("showErrorSnackbarOn")
fun showErrorSnackbar(fragment: Fragment, message: String?, actionText: String? = null) =
    fragment.showErrorSnackbar(message, actionText)

/** Shows a confirmation message on a green snackbar. */
fun Fragment.showColoredSnackbar(message: String?, actionText: String? = null) =
    showSnackbar(this, message, actionText, Color.parseColor("#388E3C"))

@JvmName("showColoredSnackbarOn")
fun showColoredSnackbar(fragment: Fragment, message: String?, actionText: String? = null) =
    fragment.showColoredSnackbar(message, actionText)

/** Shows the message on a plain snackbar. */
fun Fragment.showSnackbar(message: String?) = showSnackbar(this, message, null, null)

private fun showSnackbar(fragment: Fragment, message: String?, actionText: String?, color: Int?) {
    val view = fragment.view ?: return
    val snackbar = Snackbar.make(view, message.orEmpty(), Snackbar.LENGTH_LONG)
    if (color != null) snackbar.setBackgroundTint(color)
    if (actionText != null) snackbar.setAction(actionText) { snackbar.dismiss() }
    snackbar.show()
}
