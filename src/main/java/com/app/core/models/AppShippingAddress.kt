/*
 * Models a customer shipping address that Moshi can read from JSON and Parcelize can pass between
 * Android components. Identity rests on id alone: equals and hashCode ignore every other field. An
 * edited copy with changed mutable fields therefore still matches the original in sets and maps.
 * The two formatting methods turn the address into display text through string resources.
 */
package com.app.core.models

import com.squareup.moshi.JsonClass
import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.store.location.AddressArea
import com.app.core.R

@JsonClass(generateAdapter = true)
@Suppress("EqualsOrHashCode")
@Parcelize
class AppShippingAddress(
    val id: Int,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val countryCode: String?,
    val region: AddressArea?,
    val city: AddressArea?,
    val district: AddressArea?,
    val street: String,
    var defaultBilling: Boolean?,
    var defaultShipping: Boolean?,
    var addressName: String?,
    var building: String?,
    var floor: String?,
    var apartment: String?,
    var customerNotes: String?,
    var lat: Double?,
    var lng: Double?,
    var compound: String?,
    val store: AvailableStore?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AppShippingAddress
        if (id != other.id) return false
        return true
    }

    /**
     * Picks one of four resource templates by which of floor and apartment are non-blank. For
     * example, floor "2" with apartment "" uses the floor-only template, and both blank uses the
     * plain building, street and area form. A null building or a null city or region name is
     * passed to the format unchanged.
     */
    fun getAddressFormat(context: Context): String {
        return if (!floor.isNullOrBlank() && !apartment.isNullOrBlank())
            context.getString(
                R.string.address_format_building_street_area_floor_apartment,
                building,
                street,
                city?.name,
                region?.name,
                floor,
                apartment
            )
        else if (!floor.isNullOrBlank())
            context.getString(
                R.string.address_format_building_street_area_floor,
                building,
                street,
                city?.name,
                region?.name,
                floor
            )
        else if (!apartment.isNullOrBlank())
            context.getString(
                R.string.address_format_building_street_area_fully,
                building,
                street,
                city?.name,
                region?.name,
                apartment
            )
        else
            context.getString(
                R.string.address_format_building_street_area,
                building,
                street,
                city?.name,
                region?.name
            )
    }

    /**
     * This shorter form carries building, street and city name only; floor, apartment and region
     * are left out.
     */
    fun getAddressFormatBuildingStreetArea(context: Context): String {
        return context.getString(R.string.address_format_building_street, building, street,
            city?.name)

    }

    /**
     * Returns id directly, which stays consistent with equals comparing only id.
     */
    override fun hashCode(): Int {
        return id
    }
}
