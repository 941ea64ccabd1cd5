package app.cart2

/**
 * wishlists is a mutable ArrayList, so data-class equality and hashCode change if its contents are
 * changed after construction.
 */
data class UserFragment @JvmOverloads constructor(
    /**
     * First Name of Customer
     */
    val firstname: String,

    /**
     * Last Name of Customer
     */
    val lastname: String,

    val dateOfBirth: String?,

    /**
     * Returns list of wishlists for customer
     */
    val wishlists: List<IdValue?>,

    val phoneNumber: String,

    val email: String,

    /**
     * The customer's addresses
     */
    val addresses: List<AddressReference?>?,
    
    val rewardPoints: BalanceData?,

    val storeCredit: CurrentBalance2?,

    val barcode: String?
) {
    /**
     * Labels use snake_case for several fields, so log text differs from the property names.
     */
    override fun toString(): String =
        "UserFragment(firstname=$firstname, lastname=$lastname, date_of_birth=$dateOfBirth, wishlists=$wishlists, " +
            "phone_number=$phoneNumber, email=$email, addresses=$addresses, reward_points=$rewardPoints, " +
            "store_credit=$storeCredit, barcode=$barcode)"
}
