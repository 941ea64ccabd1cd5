/*
 * Converts a CurrencyBalance to and from a JSON object with an optional currency, decoded by
 * TypeAdapter.currencyCode, and an optional double value.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.CurrencyCode
import app.adapter.TypeAdapter

object PriceAdapter3: Adapter<CurrencyBalance> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyBalance {
        var currency: CurrencyCode? = null
        var value: Double? = null
        while (true) {
            // Both fields may be absent or null, so {"value":9.5} gives CurrencyBalance(null,
            // 9.5). Nothing here throws for a missing field.
            when (reader.selectName(fieldNames)) {
                0 -> currency = Adapters.nullable(TypeAdapter.currencyCode).fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.nullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return CurrencyBalance(currency, value)
            }
        }
    }

    /**
     * The value parameter is the whole CurrencyBalance, and value.value is its amount field;
     * renaming one does not affect the other.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrencyBalance) {
        writer.name("currency")
        Adapters.nullable(TypeAdapter.currencyCode).toJson(writer, customScalarAdapters, value.currency)
        writer.name("value")
        Adapters.nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val fieldNames = listOf("currency", "value")
}
