package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.CustomerContainer
import app.graphql.adapters.PreviouslyPurchasedData as CustomerData
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object CustomerFieldAdapter : a_2<CustomerContainer> {
    val names = listOf("customer")

    /**
     * customer stays null when the key is missing; otherwise it is decoded through
     * PreviouslyPurchasedAdapter2.
     */
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): CustomerContainer {
        var customer: CustomerData? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> {
                    customer = PreviouslyPurchasedAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return CustomerContainer(
            customer = customer,
        )
    }

    /**
     * Uses the same adapter chain as x; change both together.
     */
    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: CustomerContainer) {
        writer.name("customer")
        PreviouslyPurchasedAdapter2.obj(false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.customer,
        )
    }
}
