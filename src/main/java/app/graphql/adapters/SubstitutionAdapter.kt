/*
 * Converts a customer substitution record: five required numbers, a required order object and a
 * required list of possibly-null cart lines. fromJson fills locals in whatever order the keys
 * arrive and checks completeness only at the end, while toJson writes the keys in FIELD_NAMES
 * order. Nested values go to LoyaltyConsumedAdapter and CartItemAdapter3, each wrapped with
 * obj(false).
 */
package app.graphql.adapters
import app.cart2.CartItemAdapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubstitutionAdapter : Adapter<app.graphql.CustomerSubstitution2> {
  /**
   * Positions in this list are the indexes the when in fromJson matches on, so reordering it means
   * renumbering those branches.
   */
  val FIELD_NAMES = listOf("id",
    "original_grand_total",
    "total_added",
    "total_removed",
    "updated_grand_total",
    "order",
    "items")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.CustomerSubstitution2) {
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
    app.graphql.adapters.LoyaltyConsumedAdapter.obj(false).toJson(writer, customScalarAdapters, value.order)
    writer.name("items")
    // Each list element goes through nullable(), so a null line is written as JSON null; the cast
    // gives items the List<CartLine?> type this adapter chain expects.
    app.graphql.adapters.CartItemAdapter3.obj(false).nullable().list().toJson(writer, customScalarAdapters, (value.items as List<app.graphql.CartLine?>))
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CustomerSubstitution2 {
    var id: Int? = null
    var originalGrandTotal: Double? = null
    var totalAdded: Double? = null
    var totalRemoved: Double? = null
    var updatedGrandTotal: Double? = null
    var order: app.graphql.LoyaltyOrder? = null
    var items: List<app.graphql.CartLine?>? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> originalGrandTotal = DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> totalAdded = DoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> totalRemoved = DoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> updatedGrandTotal = DoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> order = app.graphql.adapters.LoyaltyConsumedAdapter.obj(false).fromJson(reader, customScalarAdapters)
        // items is an array whose elements may each be null; the array itself is not wrapped in
        // nullable().
        6 -> items = app.graphql.adapters.CartItemAdapter3.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any missing key makes its !! throw NullPointerException; items is copied into a new
    // ArrayList, so the result does not share the list the adapter returned.
    return app.graphql.CustomerSubstitution2(id!!, originalGrandTotal!!, totalAdded!!, totalRemoved!!, updatedGrandTotal!!, order!!, ArrayList(items!!))
  }
}
