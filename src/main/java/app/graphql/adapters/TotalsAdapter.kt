/*
 * Converts cart totals: four required nested objects, each handed to its own adapter wrapped in
 * obj(false), which opens and closes the nested object around that adapter's fields. Keys are read
 * in any order and written in FIELD_NAMES order.
 */
package app.graphql.adapters
import app.cart2.Subtotal

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TotalsAdapter : Adapter<app.graphql.Total> {
  /**
   * The when branches in fromJson match positions in this list: grand_total 0, subtotal 1,
   * total_shipping 2, total_tax 3.
   */
  val FIELD_NAMES = listOf("grand_total", "subtotal", "total_shipping", "total_tax")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.Total) {
    writer.name("grand_total")
    app.graphql.adapters.AmountAdapter.obj(false).toJson(writer, customScalarAdapters, value.grandTotal)
    writer.name("subtotal")
    app.graphql.adapters.ValueAdapter.obj(false).toJson(writer, customScalarAdapters, value.subtotal)
    writer.name("total_shipping")
    // None of the four objects is wrapped in nullable() here, although the shipping and tax
    // objects may themselves hold a null value.
    app.graphql.adapters.ShippingAdapter.obj(false).toJson(writer, customScalarAdapters, value.totalShipping)
    writer.name("total_tax")
    app.graphql.adapters.TaxAdapter.obj(false).toJson(writer, customScalarAdapters, value.totalTax)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.Total {
    var grandTotal: app.graphql.GrandTotal? = null
    var subtotal: app.graphql.Value? = null
    var totalShipping: app.graphql.TotalShipping? = null
    var totalTax: app.graphql.TotalTax? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> grandTotal = app.graphql.adapters.AmountAdapter.obj(false).fromJson(reader, customScalarAdapters)
        1 -> subtotal = app.graphql.adapters.ValueAdapter.obj(false).fromJson(reader, customScalarAdapters)
        2 -> totalShipping = app.graphql.adapters.ShippingAdapter.obj(false).fromJson(reader, customScalarAdapters)
        3 -> totalTax = app.graphql.adapters.TaxAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key leaves its local null, and its !! throws NullPointerException.
    return app.graphql.Total(grandTotal!!, subtotal!!, totalShipping!!, totalTax!!)
  }
}
