/*
 * Wraps a non-null SubmitSubstitution result, and toString prints it under the name Data.
 */
package app.graphql

import app.graphql.api.OperationData

data class SubmitSubstitutionData(val submitSubstitution: SubmitSubstitution) : OperationData {
    override fun toString(): String = "Data(submitSubstitution=$submitSubstitution)"
}
