package userdto

import app.store.location.ShippingAddressInfo

/** The signed-in customer's profile, as the user model reads it. */
interface UserResponse {
    val addresses: List<ShippingAddressInfo>
    val firstName: String
    val lastName: String
    val emailAddress: String
    val phoneNumber: String
    val birthDate: String?
    val wishListId: String
    val pointsSummary: PointsSummary
    val myBarcode: String?
    val storeCredit: Double?

    /** The customer's earned and redeemed points. */
    interface PointsSummary {
        val earned: Double
        val redeemed: Double
    }
}
