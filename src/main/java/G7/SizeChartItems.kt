/*
 * Holds the size charts as a list, printed under the label Args.
 */
package G7

import com.app.ui.models.product.AppSizeChart

data class SizeChartItems(
    val charts: List<AppSizeChart>
) {
    override fun toString(): String = "Args(charts=$charts)"
}
