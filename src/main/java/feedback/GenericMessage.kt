package feedback

import androidx.fragment.app.Fragment
import app.ui.membership.showErrorSnackbar

/** Shows a short message about a failed action in a snack bar. */
fun Fragment.showGenericMessage(message: String) = showErrorSnackbar(message)
