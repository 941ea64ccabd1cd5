/*
 * Turns a substitution item's suggestion response into product details, keeping only
 * SuggestedProduct entries and filling missing fields with defaults; a response with errors or no
 * data makes dataAssertNoErrors throw.
 */
package app.data.mapping

import app.catalog.model2.Price
import app.catalog.model2.PriceWrapper
import app.graphql.CustomerSubstitutionItemData
import app.graphql.SuggestedProduct
import app.product.model.ProductDetails
import app.product.model.SimpleProductData
import com.apollographql.apollo3.api.ApolloResponse
import com.app.ui.models.product.ProductType

/** The products the server suggests for a substitution item (fetchSuggestionsForProduct), as product details. */
fun toSuggestedProducts(response: ApolloResponse<*>): List<ProductDetails> =
    (response.dataAssertNoErrors as CustomerSubstitutionItemData).customerSubstitutionItemById.suggestions
        .filterIsInstance<SuggestedProduct>()
        .map { product ->
            val price = product.priceRange.maximumPrice
            // The cart control supplies unit and increment step only where the product lacks its
            // own weight values.
            val control = product.cartControl
            // Absent prices become 0.0, stock 0, status IN_STOCK, increment step 1f, and min and
            // max amounts 0f; an incrementStep of "0.5" gives 0.5f, while "abc" gives 1f.
            // Suggestions are never marked new.
            ProductDetails(
                simpleProductData = SimpleProductData(
                    id = product.id.toString(),
                    name = product.name.orEmpty(),
                    type = ProductType.from(product.typename),
                    imageUrl = product.thumbnail?.url.orEmpty(),
                    leftInStock = (product.onlyXLeftInStock ?: 0.0).toFloat(),
                    price = PriceWrapper(Price(price?.finalPrice?.value ?: 0.0), Price(price?.regularPrice?.value ?: 0.0)),
                    sku = product.sku.orEmpty(),
                    isNew = false,
                    stockStatus = product.stockStatus ?: shop.input.StockStatus.IN_STOCK,
                    weightBaseUnit = product.weightBaseUnit ?: control.unit,
                    weightIncrementStep = (product.weightIncrementStep ?: control.incrementStep)?.toFloatOrNull() ?: 1f,
                    urlKey = product.urlKey.orEmpty(),
                    minAmount = control.minAmount?.toFloatOrNull() ?: 0f,
                    maxAmount = control.maxAmount?.toFloatOrNull() ?: 0f,
                )
            )
        }
