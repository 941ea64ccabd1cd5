/*
 * Maps the customer field of a response to the imported data class. The nested object goes to
 * EvouchersFieldAdapter wrapped in nullable, so a JSON null or an absent field gives a null
 * customer instead of an error.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.Adapter
import app.graphql.Adapters
import app.graphql.Customer
import app.graphql.FetchValidVouchersCountData as CustomerData
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerAdapter : Adapter<CustomerData> {
    val RESPONSE_NAMES = listOf(FieldNames.CUSTOMER)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData {
        var customer: app.graphql.EvouchersField? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() is unbuffered here, unlike the obj(true) used by several other adapters in
                // this package.
                0 -> customer = Adapters.nullable(EvouchersFieldAdapter.obj()).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerData(
            customer,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData) {
        // The field name is always written, and a null customer becomes JSON null.
        writer.name(FieldNames.CUSTOMER)
        Adapters.nullable(EvouchersFieldAdapter.obj()).toJson(writer, customScalarAdapters, value.customer)
    }
}
