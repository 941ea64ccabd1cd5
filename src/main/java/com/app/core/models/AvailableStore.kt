/*
 * Holds one store's address, code, coordinates and contact details, read from JSON through Moshi
 * and passed as a Parcelable. Equality and hashing use only storeCode. writeToParcel puts a 0 or 1
 * presence flag before each nullable number, and the Creator reads the fields back in the same
 * order.
 */
package com.app.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.store.location.AvailableStoreInfo

@Keep
@JsonClass(generateAdapter = true)
data class AvailableStore(
    override val address: String,
    override val storeCode: String?,
    override val latitude: Double?,
    override val longitude: Double?,
    override val name: String?,
    override val phoneNumber: String?,
    override val storeId: Int?
) : AvailableStoreInfo, Parcelable {

    // Stores are equal when their store codes match.
    override fun equals(other: Any?): Boolean {
        // The class comparison also returns false for null before the cast.
        if (javaClass != other?.javaClass) return false

        other as AvailableStore

        // Other fields are ignored, so two entries with the same storeCode are equal, and so are
        // two with a null code.
        return storeCode == other.storeCode
    }

    override fun hashCode(): Int {
        // A null code hashes to 0, which keeps equal stores with null codes in the same hash
        // bucket.
        return storeCode?.hashCode() ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(storeCode)
        // Same flag pattern as storeId below: 0 means null, 1 means a value follows.
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
        dest.writeString(name)
        dest.writeString(phoneNumber)
        if (storeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(storeId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableStore> = Creator()
    }

    class Creator : Parcelable.Creator<AvailableStore> {
        override fun createFromParcel(parcel: Parcel): AvailableStore {
            // Reads in the order of writeToParcel, and each nullable number checks its flag first.
            return AvailableStore(
                address = parcel.readString()!!,
                storeCode = parcel.readString(),
                latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                name = parcel.readString(),
                phoneNumber = parcel.readString(),
                storeId = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AvailableStore?> {
            return arrayOfNulls(size)
        }
    }
}
