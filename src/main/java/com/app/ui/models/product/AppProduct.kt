/*
 * Models a catalog product for the UI as a sealed base class with four data-class variants:
 * CartProduct, AppProductDetails, SimpleProduct and ReplacementProduct. Each variant passes its
 * fields to the base constructor and fixes some of them, such as isNew or productWishlistId. The
 * base then derives the rest from those values: discount state and percentage, tags, stock checks,
 * formatted prices and quantities. Quantities are floats so that products with a non-null
 * weightBaseUnit can step by fractions, with weightIncrementStep, minimumAmount and maximumAmount
 * bounding each step. The price-formatting methods need an Android Context to read string
 * resources.
 */
package com.app.ui.models.product

import android.content.Context
import android.os.Parcelable

import com.app.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.parcelize.Parcelize
import app.catalog.model2.ProductCategory
import kotlinx.parcelize.RawValue
import kotlin.math.floor
import formatting.formatDecimal
import app.ui.util.AppUiHelpers.formatFloatTwoDecimals
import tags.DiscountTag
import tags.NewTag
import tags.ProductTag
import catalog.CatalogItem as AccountSettingsViewModel
import catalog.ProductSection
import shop.input.StockStatus
import com.app.ui.models.product.ProductType as CartEntryType
import model.ProductModel as MySavedCardsViewModel
import model.ProductItem as ToolbarBehaviour

/**
 * The base constructor takes every shared field, and subclasses redeclare them as overrides, so
 * getters defined in the base read the subclass values. When a variant does not pass categories or
 * isElectronics, they default to an empty list and false.
 */
sealed class AppProduct(
    open val id: String,
    override val name: String,
    override val price: Double,
    override val isFavorite: Boolean,
    open val image: String,
    open val leftInStock: Float,
    open val stockStatus: StockStatus?,
    override val sku: String,
    open val oldPrice: Double?,
    override val productType: CartEntryType,
    open val urlKey: String,
    override val cartQuantity: Float,
    override val selectedBundleOptionsId: ImmutableList<String>?,
    open val isNew: Boolean,
    override val productWishlistId: String?,
    override val key: String,
    override val variantSku: String?,
    open val minimumAmount: Float,
    open val maximumAmount: Float,
    open val weightIncrementStep: Float,
    open val weightBaseUnit: String?,
    override val isElectronics: Boolean = false,
    open val categories: ImmutableList<ProductCategory> = persistentListOf(),
    open val electronicsDeliveryDays: Int,
    open val stockTag: ProductTag?,
) : MySavedCardsViewModel, AccountSettingsViewModel, ToolbarBehaviour {

    /**
     * Exposes cartQuantity under the name an implemented interface uses; it is the same value, not
     * a separate count.
     */
    override val quantity: Float
        get() = cartQuantity

    /**
     * Returns the discount in percent, or null when the product has no discount.
     */
    private fun getDiscountValue(): String? {
        // diff holds oldPrice minus price only when an old price exists and isProductHasDiscount
        // holds. Otherwise it is null, and the method then returns null.
        val diff = oldPrice?.let { oldPriceValue ->
            val newPriceValue = price
            if (isProductHasDiscount) {
                oldPriceValue - newPriceValue
            } else {
                null
            }
        }

        return diff?.let {
            // The percentage is floored, not rounded: oldPrice 3.00 and price 2.00 give 1.0 / 3.0
            // * 100 = 33.3, shown as "33". The !! cannot throw here, because diff is non-null only
            // when oldPrice was non-null.
            floor((it / oldPrice!!) * 100).toInt().toString()
        }
    }

    val isProductHasDiscount
        get(): Boolean {
            val delta = oldPrice?.let { oldPrice ->
                oldPrice - price
            } ?: 0.0
            // Only an old price at least 0.05 above the price counts as a discount, so 10.00
            // against 10.04 shows no old price and no tag. A null oldPrice gives a delta of 0.0
            // and so always yields false.
            return price != oldPrice && oldPrice != 0.0 && delta >= 0.05
        }


    /**
     * The check is inclusive: with maximumAmount 10, a newQty of exactly 10 already counts as
     * reached.
     */
    fun isReachedMaxSalesQty(newQty: Float) =
        newQty >= maximumAmount


    // Built lazily so that the values overridden by subclasses are already set
    val tags: PersistentList<ProductTag> by lazy {
        // Holds at most two tags, NewTag and DiscountTag, ordered by their priority; stockTag is
        // not added to this list.
        mutableListOf<ProductTag>().apply {

            if (isNew) {
                add(NewTag)
            }

            // The percentage string was produced by Int.toString, so toInt parses it back to the
            // same number for DiscountTag.
            getDiscountValue()?.let { offValue ->
                add(DiscountTag(offValue.toInt()))
            }

        }.sortedBy { it.priority }.toPersistentList()
    }

    /**
     * True when the product is in stock and the units left after the cart quantity are at or below
     * the threshold. For example, leftInStock 5, cartQuantity 3 and threshold 2 give 2 <= 2, so
     * true; an out-of-stock product returns false here.
     */
    fun isLimited(productAmountNeedsWarning: Int) =
        !isOutOfStock &&
                leftInStock - cartQuantity <= productAmountNeedsWarning

    /**
     * Either condition alone makes the product out of stock. leftInStock is compared with exactly
     * 0f, so when stockStatus is null only that comparison decides.
     */
    open val isOutOfStock
        get() = stockStatus == StockStatus.OUT_OF_STOCK || leftInStock == 0f

    val isWeightedProduct: Boolean
        get() = weightBaseUnit != null

    fun getDisplayPrice(context: Context): String =
        weightBaseUnit?.let {
            context.getString(
                    R.string.price_per_weight_template,
                    price.formatDecimal(),
                    weightIncrementStep.toString(),
                    it
            )
        } ?: context.getString(R.string.price_template, price.formatDecimal())


    fun getDisplayOldPrice(context: Context): String? {

        // Returns null when there is no old price or isProductHasDiscount is false. Callers
        // therefore get null rather than an old price equal to, or within 0.05 of, the current
        // one. Template choice then follows getDisplayPrice.
        return oldPrice?.takeIf {
            isProductHasDiscount
        }?.let { oldPrice ->

            weightBaseUnit?.let {
                context.getString(
                        R.string.price_per_weight_template,
                        oldPrice.formatDecimal(),
                        weightIncrementStep.toString(),
                        it
                )
            } ?: context.getString(R.string.price_template, oldPrice.formatDecimal())
        }

    }

    @Parcelize
    data class CartProduct(
            val cartItemId: String,
            val substitutionItemId: Int = 0,
            val note: String?,
            val productSection: ProductSection,
            val incrementStep: Float,
            val selectedBundleOptions: @RawValue ImmutableList<Any>?,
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
            override val productType: CartEntryType,
            override val selectedBundleOptionsId: ImmutableList<String>? = null,
            override val urlKey: String,
            override val key: String,
            override val variantSku: String?,
            override val minimumAmount: Float,
            override val maximumAmount: Float,
            override val weightBaseUnit: String?,
            override val isElectronics: Boolean,
            override val electronicsDeliveryDays: Int,
            override val stockTag: ProductTag?,
    ) : AppProduct(
            id = id,
            name = name,
            price = price,
            isFavorite = isFavorite,
            image = image,
            leftInStock = leftInStock,
            stockStatus = stockStatus,
            sku = sku,
            oldPrice = oldPrice,
            productType = productType,
            urlKey = urlKey,
            cartQuantity = cartQuantity,
            selectedBundleOptionsId = selectedBundleOptionsId,
            isNew = false,
            productWishlistId = null,
            key = key,
            variantSku = sku,
            minimumAmount = minimumAmount,
            maximumAmount = maximumAmount,
            weightIncrementStep = incrementStep,
            weightBaseUnit = weightBaseUnit,
            isElectronics = isElectronics,
            electronicsDeliveryDays = electronicsDeliveryDays,
            stockTag = stockTag
    ), Parcelable {

        // Blocks checkout when the product is out of stock or the cart asks for more than is left.
        // For example, leftInStock 2 and cartQuantity 3 give true, while equal values give false.
        val isNotAvailableToCheckout: Boolean get() = isOutOfStock || leftInStock < cartQuantity
    }

    /**
     * The detail-page variant requires a non-null stockStatus, passes isNew and categories
     * through, and fixes productWishlistId to null. Unlike CartProduct and ReplacementProduct, it
     * is not Parcelable.
     */
    data class AppProductDetails(
            override val id: String,
            override val name: String,
            override val price: Double,
            override val isFavorite: Boolean,
            override val image: String,
            val images: ImmutableList<String>,
            val description: String?,
            val shortDescription: String = "",
            override val sku: String,
            override val oldPrice: Double?,
            override val leftInStock: Float,
            override val stockStatus: StockStatus,
            override val cartQuantity: Float,
            override val productType: CartEntryType,
            val dynamicBundlePrice: Boolean,
            val reviews: ImmutableList<Any>?,
            override val selectedBundleOptionsId: ImmutableList<String>?,
            val productSpecifications: UIProductSpecifications?,
            val productHighlights: ImmutableList<String>?,
            val brand: AppBrand?,
            val categoryId: String?,
            override val urlKey: String,
            override val key: String,
            override val minimumAmount: Float,
            override val maximumAmount: Float,
            val incrementStep: Float,
            override val weightBaseUnit: String?, // Controls counter
            override val isElectronics: Boolean,
            override val isNew: Boolean,
            override val categories: ImmutableList<ProductCategory>,
            override val electronicsDeliveryDays: Int,
            override val stockTag: ProductTag?,
    ) : AppProduct(
            id = id,
            name = name,
            price = price,
            isFavorite = isFavorite,
            image = image,
            leftInStock = leftInStock,
            stockStatus = stockStatus,
            sku = sku,
            oldPrice = oldPrice,
            productType = productType,
            urlKey = urlKey,
            cartQuantity = cartQuantity,
            selectedBundleOptionsId = selectedBundleOptionsId,
            isNew = isNew,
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
            stockTag = stockTag
    ) {

        // Falls back to a one-element list holding the main image when images is empty, so the
        // result always has at least one entry.
        val productImages: ImmutableList<String>
            get() = images.ifEmpty { persistentListOf(image) }
    }


    /**
     * Passes every field straight through to the base under the same name, including
     * productWishlistId and variantSku, which the other variants fix or ignore.
     */
    data class SimpleProduct(
            override val id: String,
            override val name: String,
            override val price: Double,
            override val isFavorite: Boolean,
            override val image: String,
            override val leftInStock: Float,
            override val stockStatus: StockStatus?,
            override val sku: String,
            override val oldPrice: Double?,
            override val productType: CartEntryType,
            override val urlKey: String,
            override val cartQuantity: Float,
            override val selectedBundleOptionsId: ImmutableList<String>?,
            override val isNew: Boolean,
            override val productWishlistId: String?,
            override val key: String,
            override val variantSku: String?,
            override val minimumAmount: Float,
            override val maximumAmount: Float,
            override val weightIncrementStep: Float,
            override val weightBaseUnit: String?, // Controls counter
            override val isElectronics: Boolean = false,
            override val categories: ImmutableList<ProductCategory> = persistentListOf(),
            override val electronicsDeliveryDays: Int,
            override val stockTag: ProductTag?,
    ) : AppProduct(
            id = id,
            name = name,
            price = price,
            isFavorite = isFavorite,
            image = image,
            leftInStock = leftInStock,
            stockStatus = stockStatus,
            sku = sku,
            oldPrice = oldPrice,
            productType = productType,
            urlKey = urlKey,
            cartQuantity = cartQuantity,
            selectedBundleOptionsId = selectedBundleOptionsId,
            isNew = isNew,
            productWishlistId = productWishlistId,
            key = key,
            variantSku = variantSku,
            minimumAmount = minimumAmount,
            maximumAmount = maximumAmount,
            weightIncrementStep = weightIncrementStep,
            weightBaseUnit = weightBaseUnit,
            isElectronics = isElectronics,
            categories = categories,
            electronicsDeliveryDays = electronicsDeliveryDays,
            stockTag = stockTag
    )

    /**
     * The replacement variant sets key to sku, variantSku to null and isNew and isElectronics to
     * false, and productType defaults to SIMPLE. qty is a Double kept beside the Float
     * cartQuantity, which the base uses for stepping and pricing.
     */
    @Parcelize
    data class ReplacementProduct(
            val subProductId: Int,
            val substitutionItemId: Int,
            val qty: Double,
            val comment: String?,
            override val image: String,
            override val id: String,
            override val name: String,
            override val price: Double,
            override val oldPrice: Double?,
            override val leftInStock: Float,
            override val stockStatus: StockStatus?,
            override val sku: String,
            override val productType: CartEntryType = CartEntryType.SIMPLE,
            override val urlKey: String,
            override val cartQuantity: Float,
            override val minimumAmount: Float,
            override val maximumAmount: Float,
            override val weightIncrementStep: Float,
            override val weightBaseUnit: String?, // Controls counter
            override val selectedBundleOptionsId: ImmutableList<String>?,
            override val electronicsDeliveryDays: Int,
            override val stockTag: ProductTag?,
            override val isFavorite: Boolean,
    ) : AppProduct(
            id = id,
            name = name,
            price = price,
            isFavorite = isFavorite,
            image = image,
            leftInStock = leftInStock,
            stockStatus = stockStatus,
            sku = sku,
            oldPrice = oldPrice,
            productType = productType,
            urlKey = urlKey,
            cartQuantity = cartQuantity,
            selectedBundleOptionsId = selectedBundleOptionsId,
            isNew = false,
            productWishlistId = null,
            key = sku,
            variantSku = null,
            minimumAmount = minimumAmount,
            maximumAmount = maximumAmount,
            weightIncrementStep = weightIncrementStep,
            weightBaseUnit = weightBaseUnit,
            isElectronics = false,
            electronicsDeliveryDays = electronicsDeliveryDays,
            stockTag = stockTag
    ), Parcelable


    /**
     * Returns true if you can increase the quantity of a product
     */
    fun canAddMore() = !isOutOfStock &&
            nextQuantity <= leftInStock &&
            nextQuantity <= maximumAmount


    /**
     * Weighted products show two decimals plus the unit; others truncate toward zero, so 2.9f
     * shows "2". Unlike quantityFormatted, a zero quantity is not blanked here.
     */
    open val displayQuantity: String
        get() = weightBaseUnit?.let {
            formatFloatTwoDecimals(cartQuantity) + " $it"
        } ?: cartQuantity.toInt().toString()



    /**
     * Manual quantity entry is enabled only for products without a weightBaseUnit.
     */
    val manualEntryEnabled: Boolean
        get() = isWeightedProduct.not()

    /**
     * Quantity after one increment step, raised to the minimum amount if it stays below it.
     */
    val nextQuantity: Float
        get() {
            // Jumps straight to minimumAmount when one step would stay below it. With
            // minimumAmount 0.5, step 0.25 and cartQuantity 0, the sum 0.25 is below 0.5, so the
            // result is 0.5; from 0.5 the result is 0.75. canAddMore checks this value against
            // leftInStock and maximumAmount.
            return if (cartQuantity + weightIncrementStep < minimumAmount) {
                minimumAmount
            } else {
                cartQuantity + weightIncrementStep
            }
        }

    /**
     * Quantity after one decrement step. Zero if the product has to be removed from the cart.
     */
    val previousQuantity: Float
        get() = if (cartQuantity - weightIncrementStep < minimumAmount) 0f
        else cartQuantity - weightIncrementStep

    /**
     * price is per increment step, so the quantity is divided by the step: cartQuantity 1.5, price
     * 4.0 and step 0.5 give 1.5 * 4.0 / 0.5 = 12.0. weightIncrementStep must not be 0, since the
     * Double division would then yield Infinity or NaN instead of throwing.
     */
    val totalPrice: Double
        get() = cartQuantity * this.price / weightIncrementStep

    val priceValue: Double
        get() = this.price

    /**
     * Gives the same text as displayQuantity, except that a zero cart quantity yields an empty
     * string.
     */
    val formattedQuantity: String
        get() = quantityFormatted(this, cartQuantity)

    companion object {
        // Takes any quantity, not only the cart one, so callers can format a pending value for a
        // given product.
        fun quantityFormatted(product: AppProduct, quantity: Float): String
        {
            // Zero returns an empty string before the unit is checked. Otherwise a weighted
            // product gets two decimals plus its unit, and a non-weighted quantity of 3.7 gives
            // "3".
            return if (quantity == 0f) {
                ""
            } else {
                product.weightBaseUnit?.let {
                    formatFloatTwoDecimals(quantity) + " $it"
                } ?: quantity.toInt().toString()
            }

        }
    }

}
