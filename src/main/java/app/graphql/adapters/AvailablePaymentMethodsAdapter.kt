/*
 * Maps the available_payment_methods field to CartInfo2, where the field may be null and so may
 * each entry in it. Reading and writing use the same adapter chain built on CodeTitleAdapter, so
 * the shape read is the shape written.
 */
package app.graphql.adapters

import app.graphql.AvailablePaymentMethod
import app.graphql.CartInfo2
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object AvailablePaymentMethodsAdapter : Adapter<CartInfo2> {
    private val RESPONSE_NAMES: List<String> = listOf("available_payment_methods")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartInfo2 {
        var availablePaymentMethods: List<AvailablePaymentMethod?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read the chain from the inside out: each array element is an object or null, the
                // elements form a list, and the whole field may be null. For example, [null,
                // {...}] yields a two-item list whose first item is null.
                0 -> availablePaymentMethods = CodeTitleAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here, so a missing or null field leaves availablePaymentMethods null.
        return CartInfo2(
            availablePaymentMethods = availablePaymentMethods
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartInfo2) {
        writer.name("available_payment_methods")
        CodeTitleAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.availablePaymentMethods)
    }
}
