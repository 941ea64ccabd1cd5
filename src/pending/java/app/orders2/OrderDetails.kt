package app.orders2

import com.dalderel.magentocore.CategorySection
import java.util.ArrayList
import java.util.Date

/**
 * Only removedProducts, orderType and the primitive fields are required. Every other field may be
 * null.
 */
class OrderDetails(
    val orderId: String?,
    val orderNumber: String?,
    val status: OrderStatus?,
    val items: ArrayList<ProductComposite?>?,
    val removedProducts: List<RemovedProduct?>,
    val payment: PaymentInfo?,
    val shipping: ShippingInfo?,
    val comment: String?,
    val customerEmail: String?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val shipDate: Date?,
    val deliveryDate: Date?,
    val orderType: CategorySection,
    val quantity: Int?,
    val trackingNumber: String?,
    val carrier: String?,
    val subtotal: Double?,
    val discount: Double?,
    val couponCode: String?,
    val tax: Double?,
    val shippingFee: Double?,
    val grandTotal: Double?,
    val refund: Double?,
    val isGift: Boolean,
    val weight: Int,
    val weightKg: Double,
    val packageCount: Int,
    val isPaid: Boolean
)
