/*
 * Pairs a load status with optional data and an error message, with value equality over all three
 * fields. Its text form is labelled Result.
 */
package app.result

class Result2<T>(
    val status: LoadStatus,
    val data: T?,
    val errorMessage: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Result2<*>) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (data != other.data) {
            return false
        }
        if (errorMessage != other.errorMessage) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // Null data or a null message adds zero, so two results with equal nulls hash alike.
        result = result * 31 + (data?.hashCode() ?: 0)
        result = result * 31 + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Result(status=$status, data=$data, errorMessage=$errorMessage)"
}
