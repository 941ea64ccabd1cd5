/*
 * A store's details; only latitude and longitude may be null.
 */
package app.store.location

interface StoreDetails {
    val address: String
    val storeCode: String
    val latitude: Double?
    val longitude: Double?
    val name: String
    val phoneNumber: String
    val storeId: Int
}
