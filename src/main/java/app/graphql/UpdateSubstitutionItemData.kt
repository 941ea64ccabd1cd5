package app.graphql

import com.apollographql.apollo3.api.Operation

data class UpdateSubstitutionItemData(
    val updateSubstitutionItem: UpdateSubstitutionItem
) : Operation.Data {
    /**
     * Prints as Data(...), the response root name, not the class name.
     */
    override fun toString(): String = "Data(updateSubstitutionItem=$updateSubstitutionItem)"
}
