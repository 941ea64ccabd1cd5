package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.CustomScalarAdapters
import app.graphql.CustomerCart
import app.graphql.CustomerCartData4
import app.graphql.FieldNames
import app.json.JsonReader
import app.json.JsonWriter

object CustomerCartAdapter : Adapter<CustomerCartData4> {
    override val RESPONSE_NAMES = listOf(FieldNames.CUSTOMER_CART)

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
        ItemsFieldAdapter.obj().toJson(writer, customScalarAdapters, value.customerCart)
    }
}
