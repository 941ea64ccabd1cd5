/*
 * Reads the size-chart sheet's navigation argument from a Bundle: fromBundle sets the class
 * loader, requires the charts key and casts each parcelable element, throwing on a missing key or
 * null array.
 */
package G7

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.ui.models.product.AppSizeChart

data class SizeChartBottomSheetArgs(
    val charts: Array<AppSizeChart>
) : NavArgs {

    /**
     * contentToString prints each chart, not the array reference; the printed name differs from
     * the class name.
     */
    override fun toString(): String = "SizeChartBottomSheetFragmentArgs(charts=${charts.contentToString()})"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SizeChartBottomSheetArgs {
            bundle.setClassLoader(SizeChartBottomSheetArgs::class.java.classLoader)
            if (!bundle.containsKey("charts")) {
                throw IllegalArgumentException(
                    "Required argument \"charts\" is missing and does not have an android:defaultValue"
                )
            }
            val __charts: Array<AppSizeChart>
            __charts = bundle.getParcelableArray("charts")?.map { it as AppSizeChart }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"charts\" is marked as non-null but was passed a null value.")
            return SizeChartBottomSheetArgs(__charts)
        }
    }
}
