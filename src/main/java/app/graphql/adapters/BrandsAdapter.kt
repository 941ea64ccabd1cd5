/*
 * Converts a JSON object with one "brands" field to and from BrandsData, and hands the nested
 * object to PaginatedItemsAdapter in both directions. fromJson reads field names until selectName
 * ends the loop, then builds the result. toJson writes only the field and leaves the enclosing
 * braces to whoever wraps this adapter.
 */
package app.graphql.adapters

import app.graphql.Brands
import app.graphql.BrandsData
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object BrandsAdapter: Adapter<BrandsData> {
    val RESPONSE_NAMES = listOf(
        "brands"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandsData {
        var brands: Brands? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> brands = PaginatedItemsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // brands is required: if the key never appeared, brands!! throws a NullPointerException
        // instead of returning partial data.
        return BrandsData(
            brands = brands!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandsData) {
        writer.name("brands")
        PaginatedItemsAdapter.obj(false).toJson(writer, customScalarAdapters, value.brands)
    }
}
