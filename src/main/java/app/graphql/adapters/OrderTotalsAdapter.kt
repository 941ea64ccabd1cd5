/*
 * Converts a JSON object with an id, four decimal totals, a nested order object and an items list
 * to UpdateSubstitutionItem and back. fromJson keeps each field in a local variable as its key
 * turns up, in any order, and builds the object once the loop ends. toJson writes the seven keys
 * in RESPONSE_NAMES order. The nested parts go through LoyaltyPointsConsumedAdapter and
 * CartItemUpdateAdapter, each wrapped by obj(false).
 */
package app.graphql.adapters
import app.graphql.ItemQuantity

import app.graphql.OrderLoyaltyConsumed
import app.graphql.UpdateSubstitutionItem
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object OrderTotalsAdapter: Adapter<UpdateSubstitutionItem> {
    val RESPONSE_NAMES = listOf(
        "id",
        "original_grand_total",
        "total_added",
        "total_removed",
        "updated_grand_total",
        "order",
        "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSubstitutionItem {
        var id: Int? = null
        var originalGrandTotal: Double? = null
        var totalAdded: Double? = null
        var totalRemoved: Double? = null
        var updatedGrandTotal: Double? = null
        var order: OrderLoyaltyConsumed? = null
        var items: List<ItemQuantity?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each index matches a position in RESPONSE_NAMES; for example, 4 is
                // updated_grand_total. To add a key, append it to that list and add a branch with
                // the same index.
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> originalGrandTotal = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> totalAdded = DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> totalRemoved = DoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> updatedGrandTotal = DoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> order = LoyaltyPointsConsumedAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // items has no outer nullable(), so the array itself must be present and non-null,
                // but any of its entries may be null.
                6 -> items = CartItemUpdateAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All seven values are required and are passed by position in this order, so any missing
        // key throws at its !!. The items list must also be an ArrayList at runtime to pass the
        // cast.
        return UpdateSubstitutionItem(
            id!!,
            originalGrandTotal!!,
            totalAdded!!,
            totalRemoved!!,
            updatedGrandTotal!!,
            order!!,
            items!! as ArrayList<*>
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSubstitutionItem) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("original_grand_total")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.originalGrandTotal)
        writer.name("total_added")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.totalAdded)
        writer.name("total_removed")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.totalRemoved)
        writer.name("updated_grand_total")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.updatedGrandTotal)
        writer.name("order")
        LoyaltyPointsConsumedAdapter.obj(false).toJson(writer, customScalarAdapters, value.order)
        writer.name("items")
        // value.items is cast back to List<ItemQuantity?> so the list adapter can write each
        // entry.
        CartItemUpdateAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, (value.items as List<ItemQuantity?>))
    }
}
