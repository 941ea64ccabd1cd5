/*
 * Converts Order4 to and from a JSON object holding one required string, order_number.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Order4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object OrderNumberAdapter : Adapter<Order4> {
    private val FIELD_NAMES = FieldNames.of("order_number")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Order4 {
        var order_number: String? = null

        // The loop keeps the last order_number it sees, and a missing key makes the !! below
        // throw.
        while (reader.selectName(FIELD_NAMES) == 0) {
            order_number = Adapters.stringAdapter.read(reader, customScalarAdapters)
        }

        return Order4(
            order_number!!
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Order4) {
        writer.name("order_number")
        // The JSON key is order_number while the property is orderNumber.
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.orderNumber)
    }
}
