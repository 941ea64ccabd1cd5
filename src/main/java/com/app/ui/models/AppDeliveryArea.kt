/*
 * Holds one delivery area as an immutable value that Moshi can read from JSON and that Android can
 * pass in a Parcel. Moshi finds AppDeliveryAreaJsonAdapter for it through the JsonClass
 * annotation, and the nested Creator rebuilds instances from parcels that writeToParcel wrote.
 */
package com.app.ui.models

import android.os.Parcel
import android.os.Parcelable
import app.cancelorder.TextListItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppDeliveryArea(
    val deliveryAreaId: Long,
    val title: String,
    val sourceCode: String,
    val enabled: Boolean
) : TextListItem(title, deliveryAreaId), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppDeliveryArea> = Creator()

        fun map(data: List<Any>): List<AppDeliveryArea> = emptyList()
    }

    class Creator : Parcelable.Creator<AppDeliveryArea> {
        override fun createFromParcel(parcel: Parcel) = AppDeliveryArea(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<AppDeliveryArea?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The field order must match createFromParcel exactly; enabled is stored as 1 or 0 and read
     * back as true for any nonzero int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(deliveryAreaId)
        dest.writeString(title)
        dest.writeString(sourceCode)
        dest.writeInt(if (enabled) 1 else 0)
    }

}
