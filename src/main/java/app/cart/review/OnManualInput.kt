/*
 * Event carrying a typed quantity, already validated, for the given cart product.
 */
package app.cart.review

import com.app.core.models.QuantityValidationResult
import com.app.ui.models.product.AppProduct

data class OnManualInput(
    val product: AppProduct.CartProduct,
    val result: QuantityValidationResult,
) : AnimationInfo
