/*
 * Converts stock status between its JSON string and the enum: reading goes through safeValueOf,
 * writing sends rawValue.
 */
package shop.input.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.StockStatus

/** The GraphQL enum ProductStockStatus: read and written as its raw value. */
object StockStatusAdapter : Adapter<StockStatus> {
    /**
     * A null string fails at !!, while an unmatched one such as "SOLD" reads as UNKNOWN__.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StockStatus =
        StockStatus.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StockStatus) {
        writer.value(value.rawValue)
    }
}
