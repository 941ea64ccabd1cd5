/*
 * Store record that adds region, city and district ids and names, plus working hours, to the
 * StoreDetails fields.
 */
package app.store.location

/**
 * districtId is a String, while regionId and cityId are Ints.
 */
data class Store(
    val regionId: Int,

    val regionName: String,

    val cityId: Int,

    val cityName: String,

    val districtId: String,

    val districtName: String,

    override val address: String,

    override val storeCode: String,

    override val latitude: Double?,

    override val longitude: Double?,

    override val name: String,

    override val phoneNumber: String,

    override val storeId: Int,

    val workingHours: String?
) : StoreDetails
