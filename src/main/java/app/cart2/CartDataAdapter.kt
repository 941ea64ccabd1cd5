/*
 * Maps a JSON object to Substitution and back. fromJson walks the object by key position, reading
 * scalars directly and handing order, additionals and items to their own adapters, which are
 * wrapped for objects, nullable elements and lists. It then asserts that every field except
 * started_at arrived. toJson writes the same eleven keys in RESPONSE_NAMES order through the same
 * adapter chains, so the keys it writes match those fromJson reads.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Each call works only on its own locals, so the object carries no state between conversions.
 */
internal object CartDataAdapter : Adapter<Substitution> {
    /**
     * The position in this list is the index selectName returns; reordering it without reordering
     * the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf("id","original_grand_total","time_left","updated_grand_total","total_added","total_removed","started_at","status","order","additionals","items")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Substitution {
        var id: kotlin.Int? = null
        var originalGrandTotal: kotlin.Double? = null
        var timeLeft: kotlin.Int? = null
        var updatedGrandTotal: kotlin.Double? = null
        var totalAdded: kotlin.Double? = null
        var totalRemoved: kotlin.Double? = null
        var startedAt: kotlin.String? = null
        var status: kotlin.String? = null
        var order: OrderInfo? = null
        var additionals: kotlin.collections.List<AdditionalItem?>? = null
        var items: kotlin.collections.List<CartItem?>? = null

        loop@ while (true) {
            // Indices 0 to 10 follow RESPONSE_NAMES, and keys may come in any order because each
            // branch sets only its own local; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> originalGrandTotal = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> timeLeft = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> updatedGrandTotal = DoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalAdded = DoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> totalRemoved = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // started_at is the only field read with a nullable adapter, so a JSON null is
                // accepted here.
                6 -> startedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) lets OrderInfoAdapter read a whole nested object; with no nullable()
                // wrapper, a JSON null order is not accepted.
                8 -> order = OrderInfoAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // The adapters compose from the inside out: obj reads one object, nullable lets an
                // element be JSON null, and list reads the array. For example, [ {...}, null ]
                // gives a two-element list whose second entry is null. The list itself is not
                // nullable.
                9 -> additionals = CartItemAdapter6.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                // This uses the same chain as additionals, but each element goes through
                // CartItemDetailsAdapter into a CartItem.
                10 -> items = CartItemDetailsAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Ten of the eleven fields are forced with !!, so a response missing any of them throws
        // NullPointerException; only startedAt may stay null, whether it was absent or JSON null.
        return Substitution(
            id = id!!,
            originalGrandTotal = originalGrandTotal!!,
            timeLeft = timeLeft!!,
            updatedGrandTotal = updatedGrandTotal!!,
            totalAdded = totalAdded!!,
            totalRemoved = totalRemoved!!,
            startedAt = startedAt,
            status = status!!,
            order = order!!,
            additionals = additionals!!,
            items = items!!,
        )
    }

    /**
     * Keys are written in RESPONSE_NAMES order without opening or closing the surrounding object;
     * the caller supplies those.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Substitution) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("original_grand_total")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.originalGrandTotal)
        writer.name("time_left")
        IntAdapter.toJson(writer, customScalarAdapters, value.timeLeft)
        writer.name("updated_grand_total")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.updatedGrandTotal)
        writer.name("total_added")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.totalAdded)
        writer.name("total_removed")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.totalRemoved)
        writer.name("started_at")
        // A null startedAt is written as JSON null, so the key is always present in the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startedAt)
        writer.name("status")
        StringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("order")
        OrderInfoAdapter.obj(false).toJson(writer, customScalarAdapters, value.order)
        writer.name("additionals")
        // The same obj/nullable/list chain is used as when reading, so null list elements are
        // written back as JSON null.
        CartItemAdapter6.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.additionals)
        writer.name("items")
        CartItemDetailsAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.items)
    }
}
