/*
 * Error info holding a message and a category, with only the message passed to ErrorInfo; equality
 * and hashing use both nullable fields.
 */
package app.error

class CashierReferralError(val errorMessage: String?, val errorCategory: String?) :
    ErrorInfo(errorMessage) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is CashierReferralError) return false

        if (errorMessage != o.errorMessage) return false
        if (errorCategory != o.errorCategory) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so with both fields null the hash is 0.
        var result = errorMessage?.hashCode() ?: 0
        result = 31 * result + (errorCategory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CashierReferralError(errorMessage=" + errorMessage +
                ", errorCategory=" + errorCategory + ")"
    }
}
