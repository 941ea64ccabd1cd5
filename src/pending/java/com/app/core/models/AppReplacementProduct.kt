/*
 * A product model that adds a sub-product id, a substitution item id, a quantity and a comment to
 * the shared product fields it passes up to AppProduct. Instances are built from a ProductSource
 * through the companion map extension, and they travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order. The
 * nullable oldPrice and stockStatus fields are each preceded by a 0 or 1 presence flag. The nested
 * Creator connects the Parcel constructor to the Parcelable framework.
 */
package com.app.core.models

import replacements.ProductSource
import android.os.Parcel
import android.os.Parcelable
import shop.input.StockStatus
import com.app.ui.models.product.ProductType
import com.app.ui.models.product.AppProduct

/**
 * sku is passed to AppProduct in two argument positions. The literal false and null arguments fill
 * superclass fields that this class does not carry.
 */
class AppReplacementProduct(
    val subProductId: Int,
    override val id: String,
    val substitutionItemId: Int,
    override val name : String,
    val qty: Double,
    override val price: Double,
    val comment: String?,
    val imageUrl: String,
    override val oldPrice: Double?,
    override var leftInStock: Float,
    override var stockStatus: StockStatus?,
    override val sku: String,
    override val productType: ProductType = ProductType.SIMPLE,
    override val urlKey: String,
    override var cartQuantity: Float,
    override val minimumAmount: Float,
    override val maximumAmount: Float,
    override val weightIncrementStep: Float,
    override val weightBaseUnit: String?
) : AppProduct(
    id, name, price, false, imageUrl, leftInStock, stockStatus, sku, oldPrice, productType, urlKey, cartQuantity,
    null, false, null, null, sku, null,
    minimumAmount, maximumAmount, weightIncrementStep, weightBaseUnit, false
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppReplacementProduct> = Creator()

        /**
         * Copies each matching field of the source and adds the substitution item id supplied by
         * the caller. productType is not passed, so mapped products always get ProductType.SIMPLE.
         */
        fun ProductSource.map(substitutionItemId: Int): AppReplacementProduct {
           return AppReplacementProduct(
                subProductId = subProductId,
                id = id,
                name = name,
                qty = qty,
                price = price,
                comment = comment,
                imageUrl = imageUrl,
                oldPrice = oldPrice,
                leftInStock = leftInStock,
                stockStatus = stockStatus,
                sku = sku,
                urlKey = urlKey,
                cartQuantity = cartQuantity,
                substitutionItemId = substitutionItemId,
                minimumAmount = minimumAmount,
                maximumAmount = maximumAmount,
                weightBaseUnit = weightBaseUnit,
                weightIncrementStep = weightIncrementStep
            )
        }
    }

    /**
     * Reads values in the order writeToParcel writes them. The !! reads require id, name,
     * imageUrl, sku, productType and urlKey to have been written non-null, while comment and
     * weightBaseUnit may come back null.
     */
    constructor(parcel: Parcel) : this(
        subProductId = parcel.readInt(),
        id = parcel.readString()!!,
        substitutionItemId = parcel.readInt(),
        name= parcel.readString()!!,
        qty= parcel.readDouble(),
        price= parcel.readDouble(),
        comment= parcel.readString(),
        imageUrl= parcel.readString()!!,
        oldPrice =
            when (parcel.readInt()) {
                // A flag of 0 means oldPrice was null and no double follows it. Any other flag
                // means a double follows.
                0 -> null
                else -> parcel.readDouble()
            },
        leftInStock= parcel.readFloat(),
        stockStatus =
            when (parcel.readInt()) {
                // stockStatus is stored as its enum name and rebuilt with valueOf, which throws if
                // the name is not a StockStatus constant.
                0 -> null
                else -> StockStatus.valueOf(parcel.readString()!!)
            },
        sku= parcel.readString()!!,
        productType = ProductType.valueOf(parcel.readString()!!),
        urlKey= parcel.readString()!!,
        cartQuantity= parcel.readFloat(),
        minimumAmount= parcel.readFloat(),
        maximumAmount= parcel.readFloat(),
        weightIncrementStep= parcel.readFloat(),
        weightBaseUnit= parcel.readString()
    )

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The order of these writes is the wire format the Parcel constructor reads back. Any write
     * that is added, removed or reordered needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(subProductId)
        dest.writeString(id)
        dest.writeInt(substitutionItemId)
        dest.writeString(name)
        dest.writeDouble(qty)
        dest.writeDouble(price)
        dest.writeString(comment)
        dest.writeString(imageUrl)
        // Writes flag 1 followed by the value, or flag 0 alone, so the reader knows whether a
        // double follows.
        if (oldPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(oldPrice)
        }
        dest.writeFloat(leftInStock)
        if (stockStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(stockStatus!!.name)
        }
        dest.writeString(sku)
        // Written by name and rebuilt on the reading side with ProductType.valueOf.
        dest.writeString(productType.name)
        dest.writeString(urlKey)
        dest.writeFloat(cartQuantity)
        dest.writeFloat(minimumAmount)
        dest.writeFloat(maximumAmount)
        dest.writeFloat(weightIncrementStep)
        dest.writeString(weightBaseUnit)
    }

    /**
     * Lets the framework rebuild instances from a parcel and allocate typed arrays of them.
     */
    class Creator : Parcelable.Creator<AppReplacementProduct> {
        override fun createFromParcel(parcel: Parcel): AppReplacementProduct {
            return AppReplacementProduct(parcel)
        }

        override fun newArray(size: Int): Array<AppReplacementProduct?> {
            return arrayOfNulls(size)
        }
    }
}
