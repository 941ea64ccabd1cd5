package app.cancelreasons

import android.os.Bundle
import androidx.navigation.NavArgsLazy
import app.di.FragmentArgsProvider
import app.di.SharedStoreHolder
import com.app.features.cancelreasons.CancelReasonsBottomSheet
import org.koin.core.parameter.ParametersHolder

// Kind 0 reads the order number from the navigation arguments, any other kind builds view model parameters.
class CancelReasonsArgsProvider(
    val sheet: CancelReasonsBottomSheet,
    val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Touches the lazy holder so it is created before the arguments are read.
                sheet.sharedLazy.value as SharedStoreHolder
                // Arguments come from FragmentArgsProvider kind 24 and are parsed as
                // CancelReasonsBottomSheetArgs; only orderNumber is returned.
                val bundle = FragmentArgsProvider(sheet, 24).invoke() as Bundle
                NavArgsLazy(CancelReasonsBottomSheetArgs::class) { bundle }
                    .value
                    .orderNumber
            }
            else -> {
                // The lazyInit string is the only view model parameter.
                val values: Array<Any?> = arrayOf(sheet.lazyInit.value as String)
                ParametersHolder(values.toMutableList())
            }
        }
    }
}
