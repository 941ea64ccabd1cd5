/*
 * Holds the nullable resetPassword result, and toString prints it under the name Data.
 */
package app.graphql

import app.graphql.api.OperationData

data class ResetPasswordData(val resetPassword: String?) : OperationData {
    override fun toString(): String = "Data(resetPassword=$resetPassword)"
}
