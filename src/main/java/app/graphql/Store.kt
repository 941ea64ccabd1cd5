/*
 * Holds a store's details in nullable fields, with its region, source, city and district as nested
 * objects.
 */
package app.graphql

data class Store(
    val region: Region?,
    val id: String?,
    val name: String?,
    val address: String?,
    val phoneNumber: String?,
    val latitude: String?,
    val longitude: String?,
    val storeSource: StoreSource?,
    val city: City?,
    val district: District?
) {
    /**
     * Prints phoneNumber as phone_number. Nested values appear through their own toString.
     */
    override fun toString(): String =
        "Store(region=$region, id=$id, name=$name, address=$address, phone_number=$phoneNumber" +
            ", latitude=$latitude, longitude=$longitude, storeSource=$storeSource, city=$city, district=$district)"
}
