/*
 * Shipping address record in which every field is nullable, so a partly filled address can still
 * be represented; its location is held as nested region, city and district objects plus an
 * optional store.
 */
package app.store.location

/**
 * Latitude and longitude are Strings here, unlike the Double? coordinates on AvailableStore and
 * Store.
 */
data class ShippingAddress(
    val id: Int?,

    val firstName: String?,

    val lastName: String?,

    val phone: String?,

    val countryCode: String?,

    val region: RegionWithCity?,

    val city: CityWithDistricts?,

    val district: District?,

    val street: ArrayList<String>?,

    val defaultBilling: Boolean?,

    val defaultShipping: Boolean?,

    val addressName: String?,

    val building: String?,

    val floor: String?,

    val apartment: String?,

    val customerNotes: String?,

    val latitude: String?,

    val longitude: String?,

    val compound: String?,

    val store: AvailableStoreInfo?
) : ShippingAddressInfo
