/*
 * Bottom sheet dialog fragment whose whole view is a Compose view drawing the subclass's
 * RenderContent. Subclasses must also implement refreshContent.
 */
package app.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.compose6.createComposeView

abstract class ComposeBaseFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView(content = {RenderContent()})
    }

    @Composable
    abstract fun RenderContent()

    abstract fun refreshContent()
}
