package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

/**
 * Nests customer, then previously_purchased_products, through PreviouslyPurchasedAdapter. Every
 * level is optional.
 */
object CustomerAdapter10 : Adapter<app.graphql.CustomerData> {
    val RESPONSE_NAMES = listOf("customer")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.CustomerData
    ) {
        writer.name("customer")
        Adapters.b(Adapters.c(PreviouslyPurchasedAdapter, false)).toJson(writer, customScalarAdapters, value.customer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CustomerData {
        var customer: app.graphql.CustomerPurchases? = null
        while (reader.L0(RESPONSE_NAMES) == 0) {
            customer = Adapters.b(Adapters.c(PreviouslyPurchasedAdapter, false)).fromJson(reader, customScalarAdapters)
        }
        // If "customer" is absent, customer is null and no error is raised.
        return app.graphql.CustomerData(
            customer = customer
        )
    }
}
