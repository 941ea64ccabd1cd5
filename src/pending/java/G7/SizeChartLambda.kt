/*
 * Runs one sheet action by id: 0 wraps the navigation-argument charts in SizeChartItems, 1 builds
 * the controller from the sheet's two listeners, and any other id dismisses the sheet.
 */
package G7

import androidx.navigation.NavArgsLazy
import fragments.FragmentLambda

class SizeChartLambda(
    @JvmField val fragment: SizeChartBottomSheetFragment,
    @JvmField val id: Int
) : () -> Any {
    override fun invoke() = with(fragment) {
        when (id) {
            0 -> {
                bindingLazy.value
                SizeChartItems(
                    NavArgsLazy(SizeChartBottomSheetArgs::class, FragmentLambda(this, 6)).value.charts.toList()
                )
            }
            1 -> SizeChartController(dismissListener, refreshListener)
            else -> dismiss()
        }
    }
}
