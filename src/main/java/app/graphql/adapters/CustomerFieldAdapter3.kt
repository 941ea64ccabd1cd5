/*
 * Maps an object with an optional "customer" field to FetchUserTierUpgradedData, aliased as
 * CustomerData, and hands the customer object to CustomerTierAdapter. That adapter reads in one
 * pass, so obj() is used without buffering.
 */
package app.graphql.adapters

import app.graphql.FetchUserTierUpgradedData as CustomerData
import app.graphql.CustomerInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CustomerFieldAdapter3 : Adapter<CustomerData> {
    val RESPONSE_NAMES = listOf("customer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData {
        var customer: CustomerInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null or missing "customer" gives a result whose customer is null, without an
                // error.
                0 -> customer = nullable(obj(CustomerTierAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerData(
            customer = customer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData) {
        writer.name("customer")
        nullable(obj(CustomerTierAdapter)).toJson(writer, customScalarAdapters, value.customer)
    }
}
