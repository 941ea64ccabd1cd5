/*
 * Builds a ComposeView that shows the given composable content.
 */
package app.ui.compose6

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView {
    val view = ComposeView(requireContext())
    view.setContent(content)
    return view
}
