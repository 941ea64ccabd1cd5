/*
 * Converts an object with an integer id and a nested order into CreateOrderEditSubstitution.
 * StockSourceAdapter reads and writes the order without buffering. Both fields are required.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CreateOrderEditSubstitution
import app.graphql.Order3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderedIdAdapter:Adapter<CreateOrderEditSubstitution>{

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CreateOrderEditSubstitution {

            var id: Int? = null
            var order: Order3? = null

            loop@  while (true) {
                // Index 0 is id and 1 is order, following RESPONSE_NAMES; each field is matched by
                // name, so their order in the JSON does not matter.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> order = StockSourceAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing field makes its !! throw a NullPointerException, so no partial object is
            // built.
            return CreateOrderEditSubstitution(
                id = id!!,
                order = order!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateOrderEditSubstitution
        ) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("order")
            StockSourceAdapter.obj(false).toJson(writer, customScalarAdapters, value.order)
        }

        val RESPONSE_NAMES = listOf("id", "order")
}
