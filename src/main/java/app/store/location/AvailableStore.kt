/*
 * Immutable value type holding a store's address, code, name, phone, id and optional coordinates,
 * exposed through AvailableStoreInfo.
 */
package app.store.location

data class AvailableStore(
    override val address: String,

    override val storeCode: String,

    override val latitude: Double?,

    override val longitude: Double?,

    override val name: String,

    override val phoneNumber: String,

    override val storeId: Int
) : AvailableStoreInfo
