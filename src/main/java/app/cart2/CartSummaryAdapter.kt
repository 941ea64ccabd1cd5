/*
 * Reads and writes a BasicCartItems as a JSON object of five fields through companion functions,
 * so no instance is created. fromReader loops over the incoming names and reads id, prices,
 * total_quantity, items and applicable_evouchers with their own adapters, then builds the result.
 * writeTo emits the same five names in RESPONSE_NAMES order. Four fields are required, and only
 * applicable_evouchers may be null.
 */
package app.cart2

import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class CartSummaryAdapter {
    companion object {
        val RESPONSE_NAMES: List<String> = listOf("id", "prices", "total_quantity", "items", "applicable_evouchers")

        fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicCartItems {
            var id: String? = null
            var prices: Prices? = null
            var totalQuantity: Double? = null
            var items: List<CartItemNode?>? = null
            var applicableEvouchers: List<ApplicableEvoucher2?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters) as String
                    // prices has no Adapters.nullable wrapper. Both the cast to non-null Prices
                    // and the later prices!! reject a null.
                    1 -> prices = Adapters.obj(CartSummaryAdapter2, true).read(reader, customScalarAdapters) as Prices
                    2 -> totalQuantity = Adapters.doubleAdapter.read(reader, customScalarAdapters) as Double?
                    3 -> items = Adapters.list(Adapters.nullable(Adapters.obj(CartItemAdapter3, true))).read(reader, customScalarAdapters)
                    4 -> applicableEvouchers = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TypenameFragmentAdapter, true)))).read(reader, customScalarAdapters) as List<ApplicableEvoucher2?>?
                    else -> break
                }
            }

            // id, prices, totalQuantity and items all use !!, so a missing one throws. The items
            // list itself is required, but its elements may be null.
            return BasicCartItems(
                id = id!!,
                prices = prices!!,
                totalQuantity = totalQuantity!!,
                items = items!!,
                applicableEvouchers = applicableEvouchers,
            )
        }

        fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicCartItems) {
            writer.name("id")
            Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
            writer.name("prices")
            Adapters.obj(CartSummaryAdapter2, true).write(writer, customScalarAdapters, value.prices)
            writer.name("total_quantity")
            Adapters.doubleAdapter.write(writer, customScalarAdapters, value.totalQuantity)
            writer.name("items")
            // items is written with writeNonNull. This mirrors fromReader, where the list is
            // required and has no Adapters.nullable wrapper.
            Adapters.list(Adapters.nullable(Adapters.obj(CartItemAdapter3, true))).writeNonNull(writer, customScalarAdapters, value.items)
            writer.name("applicable_evouchers")
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TypenameFragmentAdapter, true)))).write(writer, customScalarAdapters, value.applicableEvouchers)
        }
    }
}
