/*
 * Holds one store's id, name, address, phone and coordinate strings plus its source; every field
 * is nullable.
 */
package app.cart2

data class AvailableStore2(
    val id: String?,
    val name: String?,
    val address: String?,
    val phoneNumber: String?,
    val latitude: String?,
    val longitude: String?,
    val storeSource: StoreSource?
) {
    /**
     * Prints phoneNumber under the key phone_number.
     */
    override fun toString(): String =
        "AvailableStore(id=$id, name=$name, address=$address, phone_number=$phoneNumber, latitude=$latitude" +
            ", longitude=$longitude, storeSource=$storeSource)"
}
