package alerts

import androidx.fragment.app.Fragment
import app.ui.membership.showColoredSnackbar
import app.ui.membership.showErrorSnackbar

/**
 * The snackbar helpers of app.ui.membership in the form the home handlers call them: the last
 * argument is the mask of arguments left at their default.
 */
object FragmentAlerts {
    fun showError(fragment: Fragment, message: String?, actionText: String?, mask: Int) =
        showErrorSnackbar(fragment, message, actionText)

    fun showSuccess(fragment: Fragment, message: String?, actionText: String?, mask: Int) =
        showColoredSnackbar(fragment, message, actionText)
}
