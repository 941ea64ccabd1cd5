/*
 * Checks that a product's electronics flag matches the current order's.
 */
package app.cart.sync

import android.content.Context
import app.common.OrderController
import com.app.cart.R
import app.validation.ValidationResult
import com.app.ui.models.product.AppProduct

class ElectronicsValidator(private val context: Context, private val settings: OrderController) {

    fun validateElectronics(product: AppProduct): ValidationResult {
        // Valid only when both flags agree, so electronics and non-electronics items cannot share
        // an order.
        return if (settings.orderIsElectronics == product.isElectronics) ValidState
        else InvalidState(Exception(context.getString(R.string.error_order_is_electronic)))
    }
}
