/*
 * Holds one ordered product line and makes it Parcelable by hand. writeToParcel and the CREATOR's
 * createFromParcel must write and read the fields in the same order, with leftInStock preceded by
 * an int presence flag. Equality and hashing use only id, so two lines with the same id but
 * different quantities or prices count as equal in sets and maps.
 */
package com.app.core.models

import android.os.Parcel
import android.os.Parcelable

class AppOrderProduct(
    val id: String,
    val sku: String,
    val quantityOrdered: Float,
    val image: String?,
    val name: String,
    val price: Double,
    val oldPrice: Double,
    val leftInStock: Float?,
    val urlKey: String,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppOrderProduct

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null image is written as is, but id, sku, name and urlKey are read back with !! and must
     * not be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(sku)
        dest.writeFloat(quantityOrdered)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeDouble(price)
        dest.writeDouble(oldPrice)
        // Flag 0 marks null so the reader skips the float; flag 1 is followed by the value.
        if (leftInStock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(leftInStock)
        }
        dest.writeString(urlKey)
    }

    /**
     * True only when oldPrice is set (non-zero) and is at least 0.05 above price. For
     * example, 9.99 against 10.00 gives false.
     */
    val isProductHasDiscount: Boolean
        get() {
            val diffPrice = oldPrice - price
            // If oldPrice is below price, diffPrice is negative and the result is false.
            return price != oldPrice && oldPrice != 0.0 && diffPrice >= 0.05
        }

    companion object CREATOR : Parcelable.Creator<AppOrderProduct> {
        override fun createFromParcel(parcel: Parcel): AppOrderProduct {
            return AppOrderProduct(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppOrderProduct?> {
            return arrayOfNulls(size)
        }
    }
}
