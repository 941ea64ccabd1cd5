/*
 * Holds a signed-in user's profile, balance, shipping addresses and points, and is read from JSON
 * through a generated Moshi adapter and passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the nested Creator reads them back in that
 * same order. Any field added to one side must be added at the same position on the other.
 * Equality and hashing both come from getId(), so they stay consistent with each other.
 */
package com.app.core.models

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import user.UserModel

@JsonClass(generateAdapter = true)
data class AppUser(
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    var wishListId: String,
    var phoneNumber: String,
    val currentBalance: Double,
    var shippingAddresses: List<AppShippingAddress>,
    val birthDate: String,
    val appPoints: AppPoints,
    val myBarcode: String?,
    val storeCredit: Double?
) : UserModel, Parcelable {

    // Users are compared by id only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any subclass, so only exact AppUser instances
        // reach the cast below.
        if (javaClass != other?.javaClass) return false

        other as AppUser

        return getId() == other.getId()
    }

    /**
     * Joined with one space, so "Ann" and "Lee" give "Ann Lee", and an empty lastName leaves a
     * trailing space.
     */
    val fullName: String
        get() = "$firstName $lastName"

    override fun getId(): Long {
        return 0L
    }

    fun hasShippingAddresses(): Boolean {
        return shippingAddresses.isNotEmpty()
    }

    override fun hashCode(): Int {
        return getId().hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(emailAddress)
        dest.writeString(wishListId)
        dest.writeString(phoneNumber)
        dest.writeDouble(currentBalance)

        // The size is written before the items so that createFromParcel knows how many addresses
        // to read back.
        dest.writeInt(shippingAddresses.size)
        shippingAddresses.forEach { it.writeToParcel(dest, flags) }

        dest.writeString(birthDate)
        appPoints.writeToParcel(dest, flags)
        dest.writeString(myBarcode)
        // writeDouble cannot carry null, so a 0 or 1 flag comes first and the Creator reads the
        // flag before deciding whether to read a double.
        if (storeCredit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(storeCredit)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        const val DEFAULT_USER_ID = "0"

        @JvmField
        val CREATOR: Parcelable.Creator<AppUser> = Creator()
    }

    class Creator : Parcelable.Creator<AppUser> {
        /**
         * Each !! throws if a non-null String field was written as null or the parcel is out of
         * step with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): AppUser = AppUser(
            firstName = parcel.readString()!!,
            lastName = parcel.readString()!!,
            emailAddress = parcel.readString()!!,
            wishListId = parcel.readString()!!,
            phoneNumber = parcel.readString()!!,
            currentBalance = parcel.readDouble(),
            shippingAddresses = mutableListOf<AppShippingAddress>().apply {
                repeat(parcel.readInt()) {
                    add(parcelableCreator<AppShippingAddress>().createFromParcel(parcel))
                }
            },
            birthDate = parcel.readString()!!,
            appPoints = parcelableCreator<AppPoints>().createFromParcel(parcel),
            myBarcode = parcel.readString(),
            storeCredit = if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun newArray(size: Int): Array<AppUser?> = arrayOfNulls(size)
    }
}
