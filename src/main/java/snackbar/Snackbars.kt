package snackbar

import androidx.fragment.app.Fragment
import app.ui.membership.showSnackbar as showPlainSnackbar

/** Shows [text] on a plain snackbar. */
fun Fragment.showSnackbar(text: String?) = showPlainSnackbar(text)
