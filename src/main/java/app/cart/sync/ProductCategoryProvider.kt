/*
 * Observes one category by id, treating "AllProductsID" as the "Mg==" category with the
 * all-products entry added first.
 */
package app.cart.sync

import app.garvorio.CategoryRepository
import io.reactivex.rxjava3.core.Single

class ProductCategoryProvider(val repository: CategoryRepository) {
    fun getCategory(categoryId: String? = "Mg=="): Single<Any> {
        if (categoryId == "AllProductsID") {
            return repository
                .observeCategory("Mg==")
                .map(CategoryListWithAll)
        }

        // A null id falls back to the default id.
        return repository.observeCategory(categoryId ?: "Mg==")
    }
}
