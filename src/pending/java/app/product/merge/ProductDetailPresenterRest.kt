package app.product.merge

import app.cart.sync.LocalStore
import app.cart4.launchSafe
import app.compare4.StoreCompare
import com.dalderel.magentocore.CategorySection
import contract.ProductDetailsEffect
import contract.ProductDetailsEvent
import contract.ProductDetailsState

// The compare (Stock) and favourite (Product) branches of ProductDetailPresenter.handleEvent,
// unchanged. They wait for the compare store (LocalStore.addProductToCompareList, the presenter's
// compareRepository), BillingClient.comparedProducts, a product model whose categories carry their
// section, PreferenceListRemover.execute and FavoriteToggler.toggleFavorite, which no file in the
// build has; they go back into the when of handleEvent (with the two events in the contract) when
// those join.
fun ProductDetailPresenter.handleEventRest(action: ProductDetailsEvent, compareRepository: LocalStore) {
        when (action) {
            ProductDetailsEvent.Stock -> {
                (currentState() as ProductDetailsState).details?.let {
                    val isFavorite = productRepository.comparedProducts.skus().contains(it.sku)
                    // Only Electronics-section categories are sent, as ids sorted ascending, so
                    // ids [7, 3] always become [3, 7] whatever order the product lists them in.
                    val categories: List<String> = it.categories.filter {
                        it.section == CategorySection.Electronics
                    }
                        .sortedBy { it.id }
                        .map { it.id }
                    val product = StoreCompare(
                        productSku = it.sku,
                        categoryIds = categories
                    )
                    // Products already in the compare list are removed, others are added.
                    if (!isFavorite) {
                        val status = compareRepository.addProductToCompareList(product)
                        launchSafe({ status }, { setEffect(ProductDetailsEffect.CompareStatus(it)) })
                        return
                    }
                    launchSafe(compareAddUseCase.execute(product), { setEffect(ProductDetailsEffect.CompareRemoved) })
                }
            }
            is ProductDetailsEvent.Product -> {
                favoriteToggler.toggleFavorite(action.product) {
                    loadProduct(urlKey)
                }
            }
            else -> Unit
        }
}
