/*
 * Models a delivery address for checkout and builds a localized one-line display string for it. It
 * also copies the address through an Android Parcel by hand: writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, since a Parcel is read back in exactly
 * the sequence it was written. Nullable ints, booleans and doubles go out as a 0/1 presence flag,
 * followed by the value only when it is present. Equality and hashing look at id alone.
 */
package com.app.features.checkout.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.app.R
import com.app.core.models.AvailableStore
import app.store.location.AddressArea

/**
 * Because equals and hashCode are overridden, two instances with the same id compare equal even
 * when their street, names or coordinates differ.
 */
data class UIDeliveryAddress(
    val id: Int?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val countryCode: String?,
    val region: AddressArea?,
    val city: AddressArea?,
    val district: AddressArea?,
    val street: String,
    val defaultBilling: Boolean?,
    val defaultShipping: Boolean?,
    val addressName: String?,
    val hasAddressName: Boolean = true,
    val building: String?,
    val floor: String?,
    val apartment: String?,
    val customerNotes: String?,
    val isInDeliveryZone: Boolean = false,
    val lat: Double? = null,
    val lng: Double? = null,
    val compound: String?,

    val store: AvailableStore? = null
) : Parcelable {
    // Two addresses are the same when their ids match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An instance of a different class, or null, is never equal; two addresses whose ids are
        // both null are equal to each other.
        if (javaClass != other?.javaClass) return false
        other as UIDeliveryAddress
        if (id != other.id) return false
        return true
    }

    // Picks the display format by which of floor and apartment are filled in.
    fun getAddressFormat(context: Context) : String{
        // Example: floor "2" with a blank apartment skips the first two branches and uses the
        // floor format. The default format takes city, district, street and building in a
        // different order, and a null area passes null as its name.
        return if (
            !floor.isNullOrBlank() &&
            !apartment.isNullOrBlank()
        ) {
            context.getString(
                R.string.address_format_with_floor_apartment,
                building, street, city?.name, region?.name, floor, apartment
            )
        } else if (!apartment.isNullOrBlank()) {
            context.getString(
                R.string.address_format_with_apartment,
                building, street, city?.name, region?.name, apartment
            )
        } else if (!floor.isNullOrBlank()) {
            context.getString(
                R.string.address_format_with_floor,
                building, street, city?.name, region?.name, floor
            )
        } else
            context.getString(
                R.string.address_format_default,
                city?.name, district?.name, street, building
            )
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which agrees with equals treating all null ids as equal.
        return id?.hashCode() ?: 0
    }

    companion object CREATOR : Parcelable.Creator<UIDeliveryAddress> {
        override fun createFromParcel(parcel: Parcel): UIDeliveryAddress {
            return UIDeliveryAddress(
                parcel.readInt().let { if (it == 0)null else parcel.readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as AddressArea?,
                parcel.readSerializable() as AddressArea?,
                parcel.readSerializable() as AddressArea?,
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0)null else parcel.readInt() != 0},
                parcel.readInt().let { if (it == 0)null else parcel.readInt() != 0},
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0)null else parcel.readDouble()},
                parcel.readInt().let { if (it == 0)null else parcel.readDouble()},
                parcel.readString(),
                parcel.readParcelable(UIDeliveryAddress::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<UIDeliveryAddress?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id 42 is written as the ints 1 and 42, while a null id is written as a single 0.
        if (id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(countryCode)
        parcel.writeSerializable(region)
        parcel.writeSerializable(city)
        parcel.writeSerializable(district)
        parcel.writeString(street)
        if (defaultBilling==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (defaultBilling) 1 else 0)
        }
        if (defaultShipping==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (defaultShipping) 1 else 0)
        }
        parcel.writeString(addressName)
        parcel.writeInt(if (hasAddressName) 1 else 0)
        parcel.writeString(building)
        parcel.writeString(floor)
        parcel.writeString(apartment)
        parcel.writeString(customerNotes)
        parcel.writeInt(if (isInDeliveryZone) 1 else 0)
        // The coordinates use the same flag pattern, with a double after the flag instead of an
        // int.
        if (lat==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (lng==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        parcel.writeString(compound)
        parcel.writeParcelable(store, flags)
    }
}
