/*
 * Searches the repository's favorites with the view model's searchText, "production" and 5, and
 * returns the untyped result.
 */
package app.analytics3

import com.app.features.product.ProductListViewModel

class FetchProductionLambda(@JvmField val viewModel: ProductListViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.productRepository.dataSource.favorites.search(viewModel.searchText, "production", 5)
    }
}
