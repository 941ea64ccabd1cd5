/*
 * Wraps the updateSubstitutionItem result as operation data.
 */
package app.graphql

import app.graphql.api.OperationData

data class UpdateSubstitutionItemData(
    val updateSubstitutionItem: UpdateSubstitutionItem
) : OperationData {
    override fun toString(): String = "Data(updateSubstitutionItem=$updateSubstitutionItem)"
}
