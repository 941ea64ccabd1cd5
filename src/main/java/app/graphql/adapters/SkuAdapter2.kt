/*
 * Maps an object whose only field is a required "sku" string to Product2 and back. StringAdapter
 * is the non-nullable string adapter, and a missing key makes the sku!! throw.
 */
package app.graphql.adapters

import app.graphql.Product2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SkuAdapter2 : Adapter<Product2> {
    val RESPONSE_NAMES = listOf("sku")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product2 {
        var sku: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"sku": "A1"} gives Product2(sku = "A1"), while {} throws a
        // NullPointerException here.
        return Product2(
            sku = sku!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product2) {
        writer.name("sku")
        StringAdapter.toJson(writer, customScalarAdapters, value.sku)
    }
}
