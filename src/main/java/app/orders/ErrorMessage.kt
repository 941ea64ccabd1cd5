/*
 * An order-confirmation message carrying one text. Two instances are equal, and hash alike,
 * exactly when their message strings match.
 */
package app.orders

class ErrorMessage(val message: String) : OrderConfirmationMessage {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorMessage) return false
        return message == other.message
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "ErrorMessage(message=$message)"
    }
}
