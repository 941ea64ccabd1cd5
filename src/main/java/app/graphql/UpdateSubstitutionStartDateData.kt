/*
 * Wraps the updateSubstitutionStartDate result as the Data root of an Apollo operation's response.
 */
package app.graphql

import com.apollographql.apollo3.api.Operation.Data

data class UpdateSubstitutionStartDateData(val updateSubstitutionStartDate: UpdateSubstitutionStartDateData2) : Data {
    override fun toString(): String = "Data(updateSubstitutionStartDate=$updateSubstitutionStartDate)"
}
