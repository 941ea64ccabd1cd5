/*
 * Reads and writes the required customerCart field, delegating its contents to ItemsFieldAdapter.
 * The field has no nullable wrapper, and an absent field makes fromJson fail rather than return a
 * cart that is null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ItemsField as CustomerCart
import app.graphql.CustomerCartData4
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerCartAdapter : Adapter<CustomerCartData4> {
    val RESPONSE_NAMES = listOf(FieldNames.CUSTOMER_CART)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerCartData4 {
        var customerCart: CustomerCart? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerCart = ItemsFieldAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws a NullPointerException when the object had no customerCart field.
        return CustomerCartData4(
            customerCart = customerCart!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerCartData4
    ) {
        writer.name(FieldNames.CUSTOMER_CART)
        // Uses the same unbuffered ItemsFieldAdapter chain as the read side, writing the field
        // name before the nested object.
        ItemsFieldAdapter.obj().toJson(writer, customScalarAdapters, value.customerCart)
    }
}
