/*
 * SimpleProductData holds the core fields of one product and derives unit prices for weight-sold
 * items from its price wrapper and increment step. priceMin scales the final price and priceMax
 * the regular price. Both apply the same unit check before multiplying.
 */
package app.product.model

import app.catalog.model2.PriceWrapper
import shop.input.StockStatus
import com.app.ui.models.product.ProductType as CartEntryType

data class SimpleProductData(
    val id: String,
    val name: String,
    val type: CartEntryType,
    val imageUrl: String,
    override val leftInStock: Float,
    val price: PriceWrapper,
    override val sku: String,
    val isNew: Boolean,
    override val stockStatus: StockStatus,
    val weightBaseUnit: String?,
    val weightIncrementStep: Float?,
    val urlKey: String,
    val minAmount: Float,
    val maxAmount: Float,
) : BundleOption2 {

    // steps given in grams are scaled by 1/1000 before multiplying the price
    val priceMin: Double?
        get() {
            // Only the two listed unit strings count as grams. Any other unit, or null, uses the
            // step unchanged. Example: unit "g", step 250 gives 0.25, so a final price of 40
            // yields 10.
            val step = if (weightBaseUnit == "g" || weightBaseUnit == "\u062c\u0645") weightIncrementStep?.div(1000) else weightIncrementStep
            // When weightIncrementStep is null, the safe call yields null and the elvis operator
            // returns the unscaled amount. The result is then the plain per-unit price.
            return price.finalPrice.amount.let { step?.times(it) ?: it }
        }
    val priceMax: Double?
        get() {
            val step = if (weightBaseUnit == "g" || weightBaseUnit == "\u062c\u0645") weightIncrementStep?.div(1000) else weightIncrementStep
            return price.regularPrice.amount.let { step?.times(it) ?: it }
        }

    override fun toString(): String =
        "CoreSimpleProductData(id=$id, name=$name, type=$type, imageUrl=$imageUrl, leftInStock=$leftInStock, " +
            "price=$price, sku=$sku, isNew=$isNew, stockStatus=$stockStatus, weightBaseUnit=$weightBaseUnit, " +
            "weightIncrementStep=$weightIncrementStep, urlKey=$urlKey, minAmount=$minAmount, maxAmount=$maxAmount)"
}
