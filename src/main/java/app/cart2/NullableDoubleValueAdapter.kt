/*
 * Converts OnBundleProductData to and from a JSON object with a single "value" number that may be
 * null.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Adapters

object NullableDoubleValueAdapter : Adapter<OnBundleProductData> {
    val RESPONSE_NAMES = listOf("value")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBundleProductData) {
        writer.name("value")
        // A null value is written as an explicit JSON null, not left out.
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBundleProductData {
        var value:Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Unlike DoubleValueAdapter9, a missing or null "value" stays null instead of throwing, so
        // {} gives OnBundleProductData(null).
        return OnBundleProductData(value)
    }
}
