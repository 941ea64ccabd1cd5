/*
 * Fetches the customer's previously bought products, at most twenty from the first page, and picks
 * one of three GraphQL queries from the brand and category filters. The query runs on the IO
 * scheduler as a Single. The response items are read through either of two data shapes and reduced
 * to their product fragments. Each fragment becomes ProductDetails and then an app product, with
 * delivery-day and limited-stock settings taken from the config reader, and the results are
 * collected into an immutable set.
 */
package app.cart.sync

import app.cart.CartRepository
import app.cart2.PreviouslyBoughtProduct
import app.catalog.model2.Price
import app.catalog.model2.PriceWrapper
import app.collections.toImmutableSet
import app.garvorio.AppConfigReader
import app.graphql.CustomerContainer
import app.graphql.CartItemData
import app.graphql.GetPreviouslyBoughtForBrandQuery
import app.graphql.GetPreviouslyBoughtForCategoriesQuery
import app.graphql.PreviouslyBoughtData
import app.graphql.GetPreviouslyBoughtQuery
import app.graphql.WishlistItem
import app.product.model.ProductDetails
import app.product.model.SimpleProductData
import call.GraphCall
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.app.ui.models.product.AppProductMapper
import com.app.ui.models.product.ProductType
import io.reactivex.rxjava3.core.Single
import items.PreviouslyBoughtItem
import rxbridge.toSingle
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The signed-in customer's previously bought products, from the server's
 * previously_purchased_products, optionally only those of one brand or one category, mapped as the listings map
 * their products (cart quantity and favourite state from the cart store).
 */
class OrderDetailsFetcher(
    private val repository: CartRepository,
    private val config: AppConfigReader,
) {
    fun fetchOrderDetails(categoryId: String? = null, brandId: String? = null): Single<PreviouslyBoughtItem> {
        // brandId takes precedence, so when both ids are set categoryId is ignored; when neither
        // is set, the unfiltered query runs.
        val query: Query<*> = if (brandId != null) {
            // Every branch asks for page 1 with PAGE_SIZE items.
            GetPreviouslyBoughtForBrandQuery(Optional.Present(1), Optional.Present(PAGE_SIZE), Optional.Present(brandId))
        } else if (categoryId == null) {
            GetPreviouslyBoughtQuery(Optional.Present(1), Optional.Present(PAGE_SIZE))
        } else {
            GetPreviouslyBoughtForCategoriesQuery(Optional.Present(1), Optional.Present(PAGE_SIZE), Optional.Present(categoryId))
        }
        // The three queries share no data type, so the call is typed through an unchecked cast to
        // Query<Query.Data>.
        @Suppress("UNCHECKED_CAST")
        val call = GraphCall(repository.environment.api.client(), query as Query<Query.Data>)
        // subscribeOn moves the network call onto the IO scheduler, and the map runs on the thread
        // that emits the response.
        return call.toSingle().subscribeOn(Schedulers.io()).map { response ->
            // The brand's query reads its items through another adapter (CartItemData), with the same product fields.
            val items = (response.data as? CustomerContainer)?.customer?.previouslyPurchasedProducts?.items
                ?: (response.data as? PreviouslyBoughtData)?.customer?.previouslyPurchasedProducts?.items.orEmpty()
            // mapNotNull drops items that match neither WishlistItem nor CartItemData, so they do
            // not fail the whole list.
            items.mapNotNull { (it as? WishlistItem)?.coreSimpleProductData ?: (it as? CartItemData)?.coreSimplePreviouslyBoughtProductData }.map {
                AppProductMapper.mapToAppProduct(
                    toProductDetails(it),
                    electronicsDeliveryDays = config.electronicsDeliveryDays2,
                    limitedQuantityThreshold = config.limitedStockQuantityThreshold2,
                    limitedQuantityText = config.limitedStockQuantityText2
                )
            }.toImmutableSet()
        }
    }

    /**
     * Builds listing product details from one previously bought product, taking both prices from
     * the maximum price of its price range.
     */
    private fun toProductDetails(product: PreviouslyBoughtProduct): ProductDetails {
        val price = product.priceRange.maximumPrice
        val control = product.cartControl
        // Missing or unparsable numbers fall back to defaults: stock left 0, increment step 1, min
        // and max 0. For example, incrementStep "abc" becomes 1f. isNew is always false here.
        return ProductDetails(
            simpleProductData = SimpleProductData(
                id = product.uid,
                name = product.name,
                type = ProductType.from(product.typename),
                imageUrl = product.thumbnail.url,
                leftInStock = (product.onlyXLeftInStock ?: 0.0).toFloat(),
                price = PriceWrapper(Price(price.finalPrice.value), Price(price.regularPrice.value)),
                sku = product.sku,
                isNew = false,
                stockStatus = product.stockStatus,
                weightBaseUnit = control.unit,
                weightIncrementStep = control.incrementStep?.toFloatOrNull() ?: 1f,
                urlKey = product.urlKey ?: "",
                minAmount = control.minAmount?.toFloatOrNull() ?: 0f,
                maxAmount = control.maxAmount?.toFloatOrNull() ?: 0f,
            )
        )
    }

    /**
     * PAGE_SIZE caps each request at twenty products, and only the first page is ever requested.
     */
    private companion object {
        const val PAGE_SIZE = 20
    }
}
