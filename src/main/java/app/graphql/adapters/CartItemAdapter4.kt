/*
 * Converts one bundle option entry between JSON and BundleOption2, where uid, quantity and the
 * nested product object are all required. fromJson collects the three keys in any order, and
 * toJson writes them back in fieldNames order.
 */
package app.graphql.adapters

import app.graphql.BundleOption2
import app.graphql.StockProductData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CartItemAdapter4 : Adapter<BundleOption2> {
    val fieldNames = listOf("uid", "quantity", "product")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BundleOption2 {
        var uid: String? = null
        var qty: Double? = null
        var product: StockProductData? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                // quantity uses the non-null DoubleAdapter, so a JSON null fails here, while an
                // integer such as 2 is read as 2.0.
                1 -> qty = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> product = StockItemAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each !! throws NullPointerException if its key never appeared, e.g. an entry holding
        // only uid and quantity fails on product.
        return BundleOption2(
            uid!!, qty!!, product!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BundleOption2
    ) {
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("quantity")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("product")
        StockItemAdapter.obj(false).toJson(writer, customScalarAdapters, value.product)
    }

}
