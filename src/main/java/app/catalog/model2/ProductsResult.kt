/*
 * Holds one page of a product listing: paging numbers, total count, the products, the sort fields
 * and the filters. @JvmField exposes each value to Java as a plain field with no getter. Equality
 * and hashing cover all seven fields, with products, sortFields and filters compared by their own
 * equals.
 */
package app.catalog.model2

import app.product.model.ProductDetails as Product

data class ProductsResult(
    @JvmField val currentPage: Int,
    @JvmField val pageSize: Int,
    @JvmField val totalPages: Int,
    @JvmField val totalProductsCount: Int,
    @JvmField val products: List<Product?>,
    @JvmField val sortFields: SortFields2?,
    @JvmField val filters: ArrayList<Filter?>?
    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductsResult) return false

        if (currentPage != other.currentPage) return false
        if (pageSize != other.pageSize) return false
        if (totalPages != other.totalPages) return false
        if (totalProductsCount != other.totalProductsCount) return false
        if (products != other.products) return false
        if (sortFields != other.sortFields) return false
        if (filters != other.filters) return false

        return true
    }

    override fun hashCode(): Int {
        // For the non-null Int and List fields the ?: 0 fallback is never reached, so currentPage
        // 2 seeds result with 2.
        var result = currentPage?.hashCode() ?: 0
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + (totalPages?.hashCode() ?: 0)
        result = 31 * result + (totalProductsCount?.hashCode() ?: 0)
        result = 31 * result + (products?.hashCode() ?: 0)
        result = 31 * result + (sortFields?.hashCode() ?: 0)
        // Only sortFields and filters can be null here; a null one adds 0, for example 31 * result
        // + 0 when no filters came back.
        result = 31 * result + (filters?.hashCode() ?: 0)
        return result
    }
}
