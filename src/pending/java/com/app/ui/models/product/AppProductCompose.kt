/*
 * Models a product for the UI in three shapes: a cart line, a detail screen and a general product
 * entry, all sharing one sealed base that derives stock, discount, quantity-stepping and price
 * text from its constructor values. Each subclass passes its fields up to the base constructor and
 * overrides the matching open properties, so the base getters read the subclass values. Quantity
 * stepping works off weightIncrementStep, minimumAmount and maximumAmount, and the stock checks
 * combine stockStatus with leftInStock. Discount detection from oldPrice feeds both the tag list
 * and the old-price text, and a non-null weightBaseUnit switches price and quantity text to
 * include the unit.
 */
package com.app.ui.models.product

import android.content.Context
import android.os.Parcelable

import Vg.D

import catalog.CatalogItem
import catalog.ProductSection
import shop.input.StockStatus

import com.app.R

import formatting.NumberFormatter

import kotlinx.parcelize.Parcelize

import model.ProductItem
import model.ProductModel
import com.app.ui.models.product.ProductType

import tags.DiscountTag
import tags.NewTag
import tags.ProductTag
import tags.StockTag

import wf.b_2

import xf.g_2

import kotlin.math.abs
import kotlin.math.floor

/**
 * Where a subclass overrides a property, the value it passed up to this constructor is shadowed by
 * the override; where it does not, the constructor argument or its default is what the base
 * getters return.
 */
sealed class AppProductCompose(
    open val id: String,
    override open val name: String,
    override open val price: Double,
    override open val isFavorite: Boolean,
    open val image: String,
    open val leftInStock: Float,
    open val stockStatus: StockStatus?,
    override open val sku: String,
    open val oldPrice: Double?,
    override open val productType: ProductType,
    open val urlKey: String,
    override open val cartQuantity: Float,
    override open val selectedBundleOptionsId: b_2<String>?,
    open val isNew: Boolean,
    override open val productWishlistId: String?,
    override open val key: String,
    override open val variantSku: String?,
    open val minimumAmount: Float,
    open val maximumAmount: Float,
    open val weightIncrementStep: Float,
    open val weightBaseUnit: String?,
    open val isElectronics: Boolean = false,
    open val categories: b_2<String> = g_2.c,
    open val electronicsDeliveryDays: Int,
    open val stockTag: StockTag?,
) : ProductModel, CatalogItem, ProductItem {

    // Built on first access so that the subclass properties are already initialized.
    val tags: wf.d_2<ProductTag> by lazy {
        // A discount tag gets the whole-number percent from discountValue. For example, oldPrice
        // 20.0 and price 15.0 give 25, so DiscountTag(25) is added, and the tags are then ordered
        // by sortOrder.
        mutableListOf<ProductTag>().apply {
            if (isNew) add(NewTag)
            discountValue?.let { add(DiscountTag(it.toInt())) }
        }.sortedBy { it.sortOrder }.D()
    }

    val priceValue: Double
        get() = price

    override val quantity: Float
        get() = cartQuantity

    /**
     * Null when oldPrice is null or isProductHasDiscount is false. The percent is floored, so
     * oldPrice 30.0 and price 20.0 give 33.33, which becomes "33".
     */
    private val discountValue: String?
        get() = oldPrice?.let { oldPVal ->
            if (isProductHasDiscount) {
                val discountPerc = ((oldPVal - price) / oldPVal) * 100
                floor(discountPerc).toInt().toString()
            } else null
        }

    /**
     * True only when oldPrice is present, differs from price, and the absolute gap is at least
     * 0.05. For example, price 9.99 against oldPrice 10.00 is a gap of 0.01, so it is not treated
     * as a discount.
     */
    val isProductHasDiscount: Boolean
        get() {
            val oldPVal = oldPrice
            val difference = oldPVal?.let { abs(price - it) } ?: 0.0
            // A null oldPrice makes the elvis yield true, which is then negated, so differenceReq
            // is false without a previous price.
            val differenceReq = (oldPVal?.let {
                (price == it)
            } ?: true).not().and(oldPVal != null)
            return differenceReq && difference >= 0.05
        }

    /**
     * Bundles and weighted products cannot take a typed quantity and must use the step controls.
     */
    val manualEntryEnabled: Boolean
        get() = productType != ProductType.BUNDLE && !isWeightedProduct

    /**
     * With a null stockStatus, only leftInStock at exactly 0f marks the product as out of stock.
     */
    open val isOutOfStock: Boolean
        get() = (stockStatus == StockStatus.OUT_OF_STOCK || leftInStock == 0f)

    /**
     * The first step jumps straight to the minimum. For example, with cart 0, step 0.5 and minimum
     * 1, adding gives 1 rather than 0.5; from cart 1 it gives 1.5.
     */
    val nextQuantity: Float
        get() {
            val step = weightIncrementStep
            val newQty = cartQuantity + step
            return if (newQty < minimumAmount) minimumAmount else newQty
        }

    /**
     * Unlike displayQuantity, this gives an empty string when the cart quantity is zero.
     */
    val quantityText: String
        get() = quantityFormatted(this, this.cartQuantity)

    /**
     * A step that would fall below the minimum drops to 0 and removes the item. For example, cart
     * 1, step 0.5 and minimum 1 give 0.5, which is below the minimum, so the result is 0.
     */
    val previousQuantity: Float
        get() {
            val newQty = cartQuantity - weightIncrementStep
            return if (newQty < minimumAmount) 0f else newQty
        }

    /**
     * The comparison is inclusive, so a quantity equal to maximumAmount already counts as reached.
     */
    fun isReachedMaxSalesQty(quantity: Float): Boolean {
        return quantity >= maximumAmount
    }

    /**
     * Weighted products show the price per step. The step is rendered with Float.toString, so a
     * step of 1f appears as "1.0" next to the unit.
     */
    fun getDisplayPrice(context: Context): String = weightBaseUnit?.let { weightBaseUnit ->
        context.getString(
            R.string.money_with_qty,
            NumberFormatter.formatPrice(price),
            weightIncrementStep.toString(),
            weightBaseUnit
        )
    } ?: run {
        context.getString(R.string.money_format, NumberFormatter.formatPrice(price))
    }

    /**
     * Price is treated as the price of one increment step. For example, price 4.0, cart 1.5 and
     * step 0.5 give 12.0.
     */
    val totalPrice: Double get() = this.price * this.cartQuantity / this.weightIncrementStep

    /**
     * Null when there is no oldPrice or the gap is too small to count as a discount; otherwise it
     * uses the same weighted or plain format as getDisplayPrice.
     */
    fun getDisplayOldPrice(context: Context) = oldPrice?.takeIf { isProductHasDiscount }?.let {
        weightBaseUnit?.let { weightBaseUnit ->
            context.getString(
                R.string.money_with_qty, NumberFormatter.formatPrice(it),
                weightIncrementStep.toString(),
                weightBaseUnit
            )
        } ?: run {
            context.getString(R.string.money_format, NumberFormatter.formatPrice(it))
        }
    }

    /**
     * Checks the quantity that the next step would produce, including the jump to the minimum,
     * against both the remaining stock and the maximum.
     */
    open fun canAddMore(): Boolean {
        return !isOutOfStock && nextQuantity <= leftInStock
                && nextQuantity <= maximumAmount
    }

    open val displayQuantity: String
        get() =
            weightBaseUnit?.let {
                "${NumberFormatter.formatDecimal(cartQuantity, 2)} $weightBaseUnit"
            } ?: run {
                // toInt truncates, so a cart quantity of 2.7 without a unit shows "2".
                cartQuantity.toInt().toString()
            }

    /**
     * True when the stock left after the cart quantity is at or under the limit. For example,
     * leftInStock 5, cart 3 and limit 2 give true. Out-of-stock products always return false.
     */
    fun isLimited(limit: Int): Boolean {
        return !isOutOfStock && (leftInStock - cartQuantity) <= limit
    }

    val isWeightedProduct: Boolean
        get() = weightBaseUnit != null

    /**
     * isNew, productWishlistId, weightIncrementStep and categories are not overridden here, so
     * cart products are never new, have no wishlist id, step by incrementStep and keep the default
     * categories.
     */
    @Parcelize
    data class CartProduct(
        // Self
        val cartItemId: String,
        val note: String?,
        val productSection: ProductSection,
        val incrementStep: Float,
        val selectedBundleOptions: b_2<String>?,
        // Product
        override val id: String,
        override val name: String,
        override val price: Double,
        override val isFavorite: Boolean,
        override val image: String,
        override val sku: String,
        override val oldPrice: Double?,
        override val leftInStock: Float,
        override val stockStatus: StockStatus?,
        override val cartQuantity: Float,
        override val productType: ProductType,
        override val selectedBundleOptionsId: b_2<String> = g_2.c,
        override val urlKey: String,
        override val key: String,
        override val variantSku: String?,
        override val minimumAmount: Float,
        override val maximumAmount: Float,
        override val weightBaseUnit: String?,
        override val isElectronics: Boolean,
        override val electronicsDeliveryDays: Int,
        override val stockTag: StockTag?,
    ) : AppProductCompose(
        id, name, price, isFavorite, image, leftInStock, stockStatus, sku,
        oldPrice, productType, urlKey, cartQuantity, selectedBundleOptionsId,
        false, null, key, sku,
        minimumAmount, maximumAmount, incrementStep, weightBaseUnit, isElectronics,
        electronicsDeliveryDays = electronicsDeliveryDays,
        stockTag = stockTag,
    ),
        Parcelable {

        /**
         * Also blocks checkout when the cart holds more than the remaining stock, even if the
         * product is not out of stock.
         */
        fun isNotAvailableToCheckout(): Boolean {
            return isOutOfStock || leftInStock < cartQuantity
        }
    }

    /**
     * stockStatus is non-null here. variantSku is not overridden, so it always equals sku, and
     * productWishlistId is always null.
     */
    data class AppProductDetails(
        override val id: String,
        override val name: String,
        override val price: Double,
        override val isFavorite: Boolean,
        override val image: String,
        val images: b_2<String>,
        val description: String?,
        val shortDescription: String = "",
        override val sku: String,
        override val oldPrice: Double?,
        override val leftInStock: Float,
        override val stockStatus: StockStatus,
        override val cartQuantity: Float,
        override val productType: ProductType,
        val dynamicBundlePrice: Boolean,
        val reviews: b_2<ReviewAndRatings>?,
        override val selectedBundleOptionsId: b_2<String>?,
        val productSpecifications: UIProductSpecifications?,
        val productHighlights: b_2<String>?,
        val brand: AppBrand?,
        val categoryId: String?,
        override val urlKey: String,
        override val key: String,
        override val minimumAmount: Float,
        override val maximumAmount: Float,
        val incrementStep: Float,
        override val weightBaseUnit: String?,
        override val isElectronics: Boolean,
        override val isNew: Boolean,
        override val categories: b_2<String>,
        override val electronicsDeliveryDays: Int,
        override val stockTag: StockTag?,
        ) : AppProductCompose(
        id, name, price, isFavorite, image, leftInStock,
        stockStatus, sku, oldPrice, productType, urlKey, cartQuantity,
        selectedBundleOptionsId, isNew,
        productWishlistId = null,
        key = key,
        variantSku = sku,
        minimumAmount = minimumAmount,
        maximumAmount = maximumAmount,
        weightIncrementStep = incrementStep,
        weightBaseUnit = weightBaseUnit,
        isElectronics = isElectronics,
        categories = categories,
        electronicsDeliveryDays = electronicsDeliveryDays,
        stockTag = stockTag,
    ) {
        // When images is empty, the result is built from the single image field through g_2.c.q.
        val productImages: b_2<String> get() = images.takeIf { it.isNotEmpty() } ?: g_2.c.q(listOf(image))
    }

    /**
     * Overrides every base property and forwards each constructor value unchanged.
     */
    data class AppProduct(
        override val id: String,
        override val name: String,
        override val price: Double,
        override val isFavorite: Boolean,
        override val image: String,
        override val leftInStock: Float,
        override val stockStatus: StockStatus?,
        override val sku: String,
        override val oldPrice: Double?,
        override val productType: ProductType,
        override val urlKey: String,
        override val cartQuantity: Float,
        override val selectedBundleOptionsId: b_2<String>?,
        override val isNew: Boolean,
        override val productWishlistId: String?,
        override val key: String,
        override val variantSku: String?,
        override val minimumAmount: Float,
        override val maximumAmount: Float,
        override val weightIncrementStep: Float,
        override val weightBaseUnit: String?,
        override val isElectronics: Boolean = false,
        override val categories: b_2<String> = g_2.c,
        override val electronicsDeliveryDays: Int,
        override val stockTag: StockTag?,
    ) : AppProductCompose(
        id,
        name,
        price,
        isFavorite,
        image,
        leftInStock,
        stockStatus,
        sku,
        oldPrice,
        productType,
        urlKey,
        cartQuantity,
        selectedBundleOptionsId,
        isNew,
        productWishlistId,
        key,
        variantSku,
        minimumAmount,
        maximumAmount,
        weightIncrementStep,
        weightBaseUnit,
        isElectronics,
        categories, electronicsDeliveryDays = electronicsDeliveryDays,
        stockTag = stockTag,
        )

    companion object {
        // Formats an arbitrary quantity, not just the cart one. Zero gives an empty string,
        // weighted products get two decimals plus the unit, and all others get the truncated
        // integer.
        fun quantityFormatted(product: AppProductCompose, quantity: Float): String {
            return when {
                quantity == 0f -> ""
                product.weightBaseUnit != null ->
                    "${NumberFormatter.formatDecimal(quantity, 2)} ${product.weightBaseUnit}"

                else -> quantity.toInt().toString()
            }
        }
    }
}
