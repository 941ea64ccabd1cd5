/*
 * A bundle product that adds a quantity, an option id and an increment step to the base product
 * fields and can travel between components as a Parcel. writeToParcel and createFromParcel must
 * handle the same fields in the same order. Nullable numbers and enums are written as a 0 or 1
 * flag followed by the value only when the flag is 1. Enums are stored by name.
 */
package com.app.ui.models.product

import android.os.Parcel
import android.os.Parcelable
import com.app.ui.models.product.ProductType
import shop.input.StockStatus

/**
 * The base class receives empty strings, nulls, false and an empty list for the fields this
 * constructor does not take.
 */
class AppBundleProduct(
    override val id: String,
    override val name: String,
    override val price: Double,
    override var isFavorite: Boolean,
    override val sku: String,
    override val oldPrice: Double?,
    override var leftInStock: Float,
    override var stockStatus: StockStatus?,
    override val productType: ProductType = ProductType.SIMPLE,
    val quantity: Int,
    val optionUid: String,
    override val urlKey: String,
    override val variantSku: String?,
    override val minimumAmount: Float,
    override val maximumAmount: Float,
    val incrementStep: Float,
    override val weightBaseUnit: String?
) : AppProduct(
    id,
    name,
    price,
    isFavorite,
    "",
    leftInStock,
    stockStatus,
    sku,
    oldPrice,
    productType,
    urlKey,
    quantity,
    null,
    false,
    null,
    emptyList(),
    "",
    null,
    minimumAmount,
    maximumAmount,
    incrementStep,
    weightBaseUnit,
    variantSku = null
), Parcelable {
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeDouble(price)
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeString(sku)
        // Writes 0 alone when there is no old price, or 1 followed by the price. The flag lets the
        // reader tell null apart from 0.0.
        oldPrice?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeFloat(leftInStock)
        // The status is written by enum name, and the reader restores it with valueOf, which
        // throws if the name is unknown.
        stockStatus?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run {
            dest.writeInt(0)
        }
        // The product type is never null, so it is written without a flag.
        dest.writeString(productType.name)
        dest.writeInt(quantity)
        dest.writeString(optionUid)
        dest.writeString(urlKey)
        // variantSku and weightBaseUnit may be null. writeString accepts null and readString
        // returns it, so neither needs a flag.
        dest.writeString(variantSku)
        dest.writeFloat(minimumAmount)
        dest.writeFloat(maximumAmount)
        dest.writeFloat(incrementStep)
        dest.writeString(weightBaseUnit)
    }

    /**
     * Named CREATOR so that the static CREATOR field, which Android's parcel lookup expects,
     * exists on the class.
     */
    companion object CREATOR : Parcelable.Creator<AppBundleProduct> {

        override fun createFromParcel(source: Parcel): AppBundleProduct {
            // Arguments are read in write order, which matches the constructor order. The !! calls
            // throw if a string written as non-null comes back null.
            return AppBundleProduct(
                source.readString()!!,
                source.readString()!!,
                source.readDouble(),
                source.readInt() != 0,
                source.readString()!!,
                if (source.readInt() == 0) null else source.readDouble(),
                source.readFloat(),
                if (source.readInt() == 0) null else StockStatus.valueOf(source.readString()!!),
                ProductType.valueOf(source.readString()!!),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readFloat(),
                source.readFloat(),
                source.readFloat(),
                source.readString()
            )
        }

        /**
         * Creates an array of the given size with every entry null.
         */
        override fun newArray(size: Int): Array<AppBundleProduct?> = arrayOfNulls(size)
    }
}
