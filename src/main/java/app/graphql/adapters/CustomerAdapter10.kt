/*
 * Wraps the customer field of a previously-bought response, converting between JSON and
 * PreviouslyBoughtData by handing the nested object to PreviouslyPurchasedAdapter, which in turn
 * hands previously_purchased_products to SearchResultsAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerAdapter10 : Adapter<app.graphql.PreviouslyBoughtData> {
    val RESPONSE_NAMES = listOf("customer")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.PreviouslyBoughtData
    ) {
        writer.name("customer")
        PreviouslyPurchasedAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.PreviouslyBoughtData {
        var customer: app.graphql.CustomerPurchases? = null
        // customer is optional: a JSON null is read as null by the nullable wrapper, and an absent
        // key leaves the initial null, so neither case throws.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            customer = PreviouslyPurchasedAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return app.graphql.PreviouslyBoughtData(
            customer = customer
        )
    }
}
