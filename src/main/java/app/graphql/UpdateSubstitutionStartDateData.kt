package app.graphql

import com.apollographql.apollo3.api.Operation.Data as t_2

/**
 * Wraps the single updateSubstitutionStartDate result as the response data.
 */
data class UpdateSubstitutionStartDateData(val updateSubstitutionStartDate: UpdateSubstitutionStartDateData2) : t_2 {
    override fun toString(): String = "Data(updateSubstitutionStartDate=$updateSubstitutionStartDate)"
}
