package app.graphql

data class UpdateSubstitutionItemData(
    val updateSubstitutionItem: UpdateSubstitutionItem
) : Z3.t_2 {
    /**
     * Prints as Data(...), the response root name, not the class name.
     */
    override fun toString(): String = "Data(updateSubstitutionItem=$updateSubstitutionItem)"
}
