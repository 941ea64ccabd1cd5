/*
 * Converts an id and quantity pair between JSON and ItemQuantity2, where both keys are required
 * and non-null.
 */
package app.graphql.adapters

import app.graphql.ItemQuantity2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductQuantityAdapter : Adapter<ItemQuantity2> {
    val fieldNames = listOf("id", "qty")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ItemQuantity2 {
        var id: Int? = null
        var qty: Double? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // IntAdapter reads id as a whole number, while qty is read as a Double.
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> qty = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // id!! or qty!! throws NullPointerException when its key was missing, so {"id":5} alone
        // fails on qty.
        return ItemQuantity2(
            id!!,
            qty!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ItemQuantity2
    ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("qty")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.qty)
    }

}
