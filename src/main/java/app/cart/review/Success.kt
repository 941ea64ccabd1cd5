/*
 * Loaded review state. btnLoading marks a submission in progress and blocks back, and a non-null
 * productToModifyComment names the product being commented.
 */
package app.cart.review

import com.app.ui.models.product.AppProduct
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

internal data class Success(
    val items: ImmutableList<AppProduct.CartProduct>,
    val editTimeRemaining: StateFlow<*>,
    val additionalCharges: Double,
    val btnLoading: Boolean,
    val productToModifyComment: AppProduct.CartProduct?,
) : Money
