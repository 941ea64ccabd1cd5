/*
 * Wraps a SubmitSubstitution2 result as operation data, labelled Data in toString.
 */
package app.graphql

import app.graphql.api.OperationData

data class SubmitSubstitutionData2(val submitSubstitution: SubmitSubstitution2) : OperationData {
    override fun toString(): String = "Data(submitSubstitution=$submitSubstitution)"
}
;
