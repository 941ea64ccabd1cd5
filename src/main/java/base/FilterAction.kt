package base

/**
 * A screen that opens its filters from the main bar.
 */
interface FilterAction {
    fun openFilters()
}
