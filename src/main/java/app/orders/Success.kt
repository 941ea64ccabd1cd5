/*
 * The successful order-confirmation state, holding order details, the user and an optional order
 * mode. withChooseOrderMode returns a new state in which only the mode differs.
 */
package app.orders

class Success(
    val orderDetails: OrderDetailsUi,
    val user: User,
    val chooseOrderMode: ChooseOrderMode?
) : OrderConfirmationUiState {

    fun withChooseOrderMode(chooseOrderMode: ChooseOrderMode?): Success =
        Success(orderDetails, user, chooseOrderMode)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Success) return false

        // The mode is compared by identity, so distinct mode objects make states unequal even if
        // those objects are equal. The hash still uses the mode's hashCode, with null hashing as
        // 0.
        return orderDetails == other.orderDetails &&
                user == other.user &&
                chooseOrderMode === other.chooseOrderMode
    }

    override fun hashCode(): Int {
        var result = orderDetails.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + (chooseOrderMode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Success(orderDetails=$orderDetails, user=$user, chooseOrderMode=$chooseOrderMode)"
    }
}
