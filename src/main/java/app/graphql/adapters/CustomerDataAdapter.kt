/*
 * Maps a response object holding one nullable "customer" field to GetRewardPoints (imported as
 * CustomerData) and back. PointsHistoryAdapter handles the customer object itself in both
 * directions.
 */
package app.graphql.adapters

import app.graphql.PointsHistoryData as Customer
import app.graphql.GetRewardPoints as CustomerData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerDataAdapter : Adapter<CustomerData> {

    val RESPONSE_KEYS = listOf("customer")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData) {
        writer.name("customer")
        // obj() supplies the object braces, and nullable() writes JSON null when there is no
        // customer.
        PointsHistoryAdapter.obj().nullable().toJson(
            writer, customScalarAdapters, value.customer
        )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData {
        var customerData: Customer? = null
        // Loops until selectName reports a name outside RESPONSE_KEYS. An absent or null
        // "customer" leaves customer as null rather than failing.
        while (true) {
            val __typename = reader.selectName(RESPONSE_KEYS)
            when (__typename) {
                0 -> customerData = PointsHistoryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerData(customer = customerData)
    }
}
