package sort

/** The sort fields the filter screen offers chips for, and the attribute codes it knows. */
object SortFieldRegistry {
    val sortFields: List<String> = listOf("price", "name")
    val attributeCodes: Set<String> = setOf("price")
}
