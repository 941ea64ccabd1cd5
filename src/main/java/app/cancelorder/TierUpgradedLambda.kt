/*
 * A function object whose result depends on kind. When kind is 0, it reads the sheet's navigation
 * arguments and wraps the tier in a Compose state. For any other value, it returns whatever
 * refreshContent returns.
 */
package app.cancelorder

import androidx.navigation.fragment.navArgs
import com.app.core.fragment.TierUpgradedBottomSheet
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class TierUpgradedLambda(
    val sheet: TierUpgradedBottomSheet,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Makes sure the sheet's lazy view model is created
            sheet.viewModel
            // navArgs gives a lazy value, and reading value parses the sheet's argument bundle at
            // this point.
            val arguments = sheet.navArgs<TierUpgradedBottomSheetArgs>().value
            mutableStateOf(arguments.tier, structuralEqualityPolicy())
        }
        else -> sheet.refreshContent()
    }
}
