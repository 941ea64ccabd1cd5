/*
 * Maps the catalog API's products response into the app's ProductsResult and ProductDetails.
 * toSearchResult unwraps the response's data and passes its products to toProductsResult. That
 * function fills in the paging, maps each item through toProductDetails, and copies sort options
 * and aggregations into SortFields2 and Filter lists. toProductDetails reads one ProductJSON's
 * price range, stock, cart control and categories.
 */
package app.product.mapping

import app.catalog.model2.Filter
import app.catalog.model2.FilterOption
import app.catalog.model2.Price
import app.catalog.model2.PriceWrapper
import app.catalog.model2.ProductCategory
import app.catalog.model2.ProductsResult
import app.catalog.model2.SortFields2
import app.catalog.model2.SortValue
import app.product.model.ProductDetails
import app.product.model.SimpleProductData
import app.util.AppUtils
import com.app.ui.models.product.ProductType
import com.dalderel.magentocore.CategorySection
import com.dalderel.products_feat.models.ProductJSON
import com.dalderel.products_feat.models.ProductResponse
import com.dalderel.products_feat.models.Products
import shop.input.StockStatus

fun toSearchResult(response: ProductResponse): ProductsResult = toProductsResult(response.data.products)

/** One page of the products query; missing page info counts as page 1 of 1 with 12 a page. */
fun toProductsResult(products: Products): ProductsResult {
    val pageInfo = products.pageInfo
    // A null item list becomes an empty one, while null sort fields or aggregations stay null in
    // the result.
    return ProductsResult(
        pageInfo?.currentPage ?: 1,
        pageInfo?.pageSize ?: 12,
        pageInfo?.totalPages ?: 1,
        products.totalCount,
        products.items.orEmpty().map { toProductDetails(it) },
        products.sortFields?.let { fields -> SortFields2(fields.default, ArrayList(fields.options.map { SortValue(it.label, it.value) })) },
        products.aggregations?.let { aggregations ->
            ArrayList(aggregations.map { a -> Filter(a.attributeCode, a.count, a.label, ArrayList(a.options.map { FilterOption(it.count, it.label, it.value) })) })
        }
    )
}

fun toProductDetails(json: ProductJSON): ProductDetails {
    // Both prices come from the maximum end of the price range: the final price goes in the first
    // Price and the regular price in the second.
    val price = json.priceRange.maximumPrice
    // Stock falls back in order: bundle salable stock, then only-X-left, then 0. For example, a
    // null bundle stock with only-X-left 3 gives 3.0f.
    val left = (json.bundleSalableStock ?: json.onlyXLeftInStock?.toDouble() ?: 0.0).toFloat()
    val control = json.cartControl
    // A product is new only when both dates exist and now lies between them. A null url key
    // becomes an empty string, and a category section matching no CategorySection falls back to
    // NonElectronics.
    return ProductDetails(
        simpleProductData = SimpleProductData(
            id = json.id,
            name = json.name,
            type = ProductType.from(json.type),
            imageUrl = json.thumbnail.url,
            leftInStock = left,
            price = PriceWrapper(Price(price.finalPrice.value), Price(price.regularPrice.value)),
            sku = json.sku,
            isNew = json.newFromDate != null && json.newToDate != null && AppUtils.isNowBetween(json.newFromDate, json.newToDate),
            stockStatus = StockStatus.safeValueOf(json.stockStatus),
            weightBaseUnit = control.unit,
            weightIncrementStep = control.incrementStep,
            urlKey = json.urlKey ?: "",
            minAmount = control.minAmount,
            maxAmount = control.maxAmount,
        ),
        dynamicPrice = json.isDynamicPrice,
        categories = json.categories.map { c ->
            ProductCategory(c.uid, CategorySection.values().firstOrNull { it.value == c.section } ?: CategorySection.NonElectronics, c.name, c.level)
        },
    )
}
