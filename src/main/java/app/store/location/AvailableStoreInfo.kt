package app.store.location

/** A store that delivers to an address. */
interface AvailableStoreInfo {
    val address: String
    val storeCode: String?
    val latitude: Double?
    val longitude: Double?
    val name: String?
    val phoneNumber: String?
    val storeId: Int?
}
