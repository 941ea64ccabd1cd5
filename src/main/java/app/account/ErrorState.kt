/*
 * Account screen state carrying an ErrorInfo, set by ViewModelCallback after a failed load;
 * equality and hashCode depend only on error, so two instances holding equal errors compare equal.
 */
package app.account

import app.error.ErrorInfo

class ErrorState(val error: ErrorInfo) : AccountIntent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false
        if (error != other.error) return false
        return true
    }
    override fun hashCode(): Int {
        return error.hashCode()
    }
    override fun toString(): String {
        return "Error(error=$error)"
    }
}
