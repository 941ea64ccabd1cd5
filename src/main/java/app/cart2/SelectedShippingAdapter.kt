/*
 * Converts SelectedShipping, an object whose only field is an optional selected_shipping_method.
 * The nested method is delegated to ShippingMethodAdapter, wrapped with obj() for the braces and
 * nullable() for JSON null.
 */
package app.cart2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object SelectedShippingAdapter : Adapter<SelectedShipping> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedShipping) {
        writer.name("selected_shipping_method")
        ShippingMethodAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.selectedShippingMethod)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedShipping {
        var selectedShippingMethod: SelectedShippingMethod? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // A null or absent selected_shipping_method leaves the field null; no !! is
                // applied, so SelectedShipping is built either way.
                0 -> selectedShippingMethod = ShippingMethodAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SelectedShipping(selectedShippingMethod)
    }

    val RESPONSE_FIELDS = listOf("selected_shipping_method")
}
