package app.compare4

/**
 * List order and duplicate pairs both count when two instances are compared.
 */
data class StoreCompare(
    val productSku: String,
    val categoryIds: List<Pair<String, String>>
)
