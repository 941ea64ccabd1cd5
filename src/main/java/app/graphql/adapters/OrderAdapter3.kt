/*
 * Maps a JSON object to RemoveMissingItem2 and back. The object holds an id, four decimal totals,
 * a nested loyalty order and a list of item quantities. Reading collects each of the seven keys
 * into its own nullable local, in whatever order they arrive, then builds the model with all seven
 * required. Writing emits them in fieldNames order. LoyaltyPointsAdapter handles the nested order
 * object, and ProductQuantityAdapter handles each list entry.
 */
package app.graphql.adapters
import app.graphql.ItemQuantity2

import app.graphql.ItemQuantity2 as ProductQuantity
import app.graphql.OrderLoyaltyRedemption
import app.graphql.RemoveMissingItem2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Adapters

object OrderAdapter3: Adapter<RemoveMissingItem2> {
    /**
     * Each name's position in this list is the index selectName returns, and the when branches
     * below match on that index. Reordering the list without renumbering the branches would send
     * values to the wrong locals.
     */
    private val fieldNames = listOf("id", "original_grand_total", "total_added", "total_removed", "updated_grand_total", "order", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveMissingItem2 {
        var id: Int? = null
        var originalGrandTotal: Double? = null
        var totalAdded: Double? = null
        var totalRemoved: Double? = null
        var updatedGrandTotal: Double? = null
        var order: OrderLoyaltyRedemption? = null
        var items: List<ProductQuantity?>? = null

        // Each matched key overwrites its local, so a repeated key keeps its last value.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    originalGrandTotal = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    totalAdded = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    totalRemoved = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                }
                4 -> {
                    updatedGrandTotal = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                }
                5 -> {
                    order = Adapters.obj(LoyaltyPointsAdapter, false).fromJson(reader, customScalarAdapters)
                }
                6 -> {
                    items = Adapters.list(Adapters.nullable(Adapters.obj(ProductQuantityAdapter, false))).fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // All seven keys must have been seen, or !! throws a NullPointerException. Only the
        // entries inside items may be null.
        return RemoveMissingItem2(
            id!!,
            originalGrandTotal!!,
            totalAdded!!,
            totalRemoved!!,
            updatedGrandTotal!!,
            order!!,
            items!! as ArrayList<*>
        )
    }

    /**
     * Writes the seven keys in fieldNames order into an object the caller has opened. The items
     * list is cast to List<ItemQuantity2?>, the type behind the ProductQuantity alias.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveMissingItem2) {
        writer.name("id")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("original_grand_total")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.originalGrandTotal)

        writer.name("total_added")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.totalAdded)

        writer.name("total_removed")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.totalRemoved)

        writer.name("updated_grand_total")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.updatedGrandTotal)

        writer.name("order")
        Adapters.obj(LoyaltyPointsAdapter, false).toJson(writer, customScalarAdapters, value.order)

        writer.name("items")
        Adapters.list(Adapters.nullable(Adapters.obj(ProductQuantityAdapter, false))).toJson(writer, customScalarAdapters, (value.items as List<ItemQuantity2?>))
    }
}
