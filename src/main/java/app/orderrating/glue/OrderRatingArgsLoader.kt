/*
 * Supplies the order id for the order-rating sheet. Kind 0 returns the raw orderId from the
 * sheet's navigation arguments. Any other kind takes the sheet's orderId, decodes it from Base64
 * unless it is numeric, and wraps it in Koin parameters.
 */
package app.orderrating.glue

import android.util.Base64
import androidx.navigation.fragment.navArgs
import com.app.features.orderrating.OrderRatingBottomSheet
import org.koin.core.parameter.parametersOf

class OrderRatingArgsLoader(val sheet: OrderRatingBottomSheet, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // resolves the lazily injected dependency
                sheet.dependencyProvider
                val args: OrderRatingBottomSheetArgs by sheet.navArgs()
                args.orderId
            }
            else -> {
                var value = sheet.orderId
                // a non-numeric id arrives Base64-encoded
                if (!Regex("-?\\d+(\\.\\d+)?").matches(value)) {
                    val bytes = Base64.decode(value, Base64.DEFAULT)
                    value = String(bytes, Charsets.UTF_8)
                }
                parametersOf(value)
            }
        }
    }
}
