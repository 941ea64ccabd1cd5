/*
 * List-level order summary; every field except orderType, subtotal, grandTotal and itemCount is
 * nullable, and items holds strings rather than products.
 */
package app.orders2

import com.dalderel.magentocore.CategorySection
import java.util.Date

class OrderSummary(
    val orderId: String?,
    val orderNumber: String?,
    val status: OrderStatus?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val shipDate: Date?,
    val deliveryDate: Date?,
    val orderType: CategorySection,
    val subtotal: Double,
    val grandTotal: Double,
    val itemCount: Int,
    val items: List<String>?
)
