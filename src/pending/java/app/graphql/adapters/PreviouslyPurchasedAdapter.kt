package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

/**
 * CustomerPurchases holds one optional field, "previously_purchased_products", which
 * SearchResultsAdapter handles through the wrappers below.
 */
object PreviouslyPurchasedAdapter : Adapter<app.graphql.CustomerPurchases> {
    val RESPONSE_NAMES = listOf("previously_purchased_products")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.CustomerPurchases
    ) {
        writer.name("previously_purchased_products")
        Adapters.b(Adapters.c(SearchResultsAdapter, false)).toJson(writer, customScalarAdapters, value.previouslyPurchasedProducts)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CustomerPurchases {
        var previouslyPurchasedProducts: app.graphql.PreviouslyPurchasedProducts? = null
        while (reader.L0(RESPONSE_NAMES) == 0) {
            previouslyPurchasedProducts = Adapters.b(Adapters.c(SearchResultsAdapter, false)).fromJson(reader, customScalarAdapters)
        }
        // There is no checkNotNull here, so the field is null if the key never appears. A repeated
        // key keeps the last value.
        return app.graphql.CustomerPurchases(
            previouslyPurchasedProducts = previouslyPurchasedProducts
        )
    }
}
