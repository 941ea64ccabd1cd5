/*
 * Converts a customer's purchase history between JSON and CustomerPurchases. Its single optional
 * field, previously_purchased_products, is delegated to SearchResultsAdapter through an unbuffered
 * object wrapper and a nullable wrapper, and CustomerAdapter10 reaches this adapter for its
 * customer field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PreviouslyPurchasedAdapter : Adapter<app.graphql.CustomerPurchases> {
    val RESPONSE_NAMES = listOf("previously_purchased_products")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.CustomerPurchases
    ) {
        writer.name("previously_purchased_products")
        SearchResultsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.previouslyPurchasedProducts)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CustomerPurchases {
        var previouslyPurchasedProducts: app.graphql.PreviouslyPurchasedProducts? = null
        // A JSON null or a missing previously_purchased_products key both give a CustomerPurchases
        // whose field is null; only a present object is passed to SearchResultsAdapter.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            previouslyPurchasedProducts = SearchResultsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return app.graphql.CustomerPurchases(
            previouslyPurchasedProducts = previouslyPurchasedProducts
        )
    }
}
