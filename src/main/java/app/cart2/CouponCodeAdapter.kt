/*
 * Reads and writes an object whose single optional string field code maps to City2.code.
 */
package app.cart2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object CouponCodeAdapter : Adapter<City2> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: City2) {
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): City2 {
        var code: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // NullableStringAdapter accepts a JSON null here, and no !! follows, so a response
                // without code gives City2(code = null) rather than an error.
                0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return City2(code = code)
    }
    val RESPONSE_FIELDS = listOf("code")
}
