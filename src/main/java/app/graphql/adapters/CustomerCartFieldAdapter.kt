/*
 * Reads and writes the required "customerCart" field of CustomerCartData2 through
 * CustomerCartAdapter2. The inner object is buffered with obj(..., true) because
 * CustomerCartAdapter2 rewinds the reader to parse its fragment after it finds __typename.
 */
package app.graphql.adapters

import app.graphql.CustomerCart2
import app.graphql.CustomerCartData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CustomerCartFieldAdapter : Adapter<CustomerCartData2> {
    val RESPONSE_NAMES = listOf("customerCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCartData2 {
        var customerCart: CustomerCart2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerCart = obj(CustomerCartAdapter2, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent "customerCart" leaves the variable null, and the !! turns that into a
        // NullPointerException.
        return CustomerCartData2(
            customerCart = customerCart!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCartData2) {
        writer.name("customerCart")
        obj(CustomerCartAdapter2, true).toJson(writer, customScalarAdapters, value.customerCart)
    }
}
