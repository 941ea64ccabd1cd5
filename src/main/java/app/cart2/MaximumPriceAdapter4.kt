/*
 * Wraps a single optional maximum_price object and converts it through MaximumPrice4Adapter in
 * both directions.
 */
package app.cart2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object MaximumPriceAdapter4 : Adapter<MaximumPriceContainer> {
    val keys = listOf("maximum_price")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaximumPriceContainer) {
        writer.name("maximum_price")
        // obj(false) writes the nested fields inside their own object, and nullable() lets a null
        // maximumPrice be written as JSON null instead of an object.
        MaximumPrice4Adapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.maximumPrice)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaximumPriceContainer {
        var maximumPrice: MaximumPrice4? = null
        while (true) {
            when (reader.selectName(keys)) {
                // Reading mirrors writing, so an absent field and an explicit null both give a
                // container whose maximumPrice is null.
                0 -> maximumPrice = MaximumPrice4Adapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MaximumPriceContainer(
            maximumPrice = maximumPrice
        )
    }
}
