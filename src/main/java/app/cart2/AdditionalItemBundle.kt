/*
 * Holds a nullable stock figure and a nullable list of nullable ItemOptions, with a snake_case
 * toString.
 */
package app.cart2

data class AdditionalItemBundle(
    val bundleSalableStock: Double?,
    val items: List<ItemOptions?>?
) {
    override fun toString(): String =
        "AdditionalItemBundle(bundle_salable_stock=$bundleSalableStock, items=$items)"
}
