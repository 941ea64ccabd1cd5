/*
 * Converts a page of previously purchased products, a total count and a list of product entries,
 * between JSON and PreviouslyPurchasedProducts3. Every level is optional: the count, the list and
 * each list element may be null. The product objects themselves go through BundleProductAdapter.
 */
package app.graphql.adapters
import app.cart2.BundleProductAdapter

import app.graphql.BundleProductInfo
import app.graphql.PreviouslyPurchasedProducts3
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object ItemsPageAdapter : Adapter<PreviouslyPurchasedProducts3> {
    private val RESPONSE_NAMES = FieldNames.of("total_count", "items")
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreviouslyPurchasedProducts3) {
        writer.name("total_count")
        Adapters.nullable(Adapters.intAdapter).write(writer, customScalarAdapters, value.totalCount)
        writer.name("items")
        // The adapter chain reads from the outside in: a nullable list, then a list of nullable
        // elements, with each element an object handled by BundleProductAdapter and the flag set
        // to true.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(BundleProductAdapter,
                true)))).write(writer, customScalarAdapters, value.items)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviouslyPurchasedProducts3 {
        var items: List<app.cart2.ProductDetails?>? = null
        var totalCount: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = Adapters.nullable(Adapters.intAdapter).read(reader, customScalarAdapters)
                1 -> items = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(BundleProductAdapter,
                        true)))).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing is asserted, so a response missing either field yields nulls rather than an
        // exception.
        return PreviouslyPurchasedProducts3(
                totalCount = totalCount,
                items = items
        )
    }
}
