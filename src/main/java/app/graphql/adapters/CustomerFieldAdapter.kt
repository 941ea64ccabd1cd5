/*
 * Maps the "customer" key to a CustomerContainer, delegating the customer object to
 * PreviouslyPurchasedAdapter2; PreviouslyPurchasedData is imported under the name CustomerData.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CustomerContainer
import app.graphql.adapters.PreviouslyPurchasedData as CustomerData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerFieldAdapter : Adapter<CustomerContainer> {
    val names = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerContainer {
        var customer: CustomerData? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> {
                    // obj(false) reads the object straight from the stream, and nullable() maps a
                    // JSON null customer to null rather than invoking the inner adapter.
                    customer = PreviouslyPurchasedAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // An absent key, like a JSON null, yields a container with a null customer.
        return CustomerContainer(
            customer = customer,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerContainer) {
        writer.name("customer")
        PreviouslyPurchasedAdapter2.obj(false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.customer,
        )
    }
}
