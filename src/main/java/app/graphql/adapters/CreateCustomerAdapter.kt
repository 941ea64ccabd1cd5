/*
 * Maps the createCustomer mutation response to RegisterUserData. The nested createCustomer object
 * goes to CustomerQueryAdapter as an unbuffered, nullable object and yields CreateCustomerOutput.
 */
package app.graphql.adapters

import app.graphql.CreateCustomerOutput
import app.graphql.RegisterUserData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateCustomerAdapter : Adapter<RegisterUserData> {
    val RESPONSE_NAMES = listOf("createCustomer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterUserData {
        var createCustomer: CreateCustomerOutput? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Because of the nullable wrapper, a JSON null here is kept as null.
                0 -> createCustomer = CustomerQueryAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // createCustomer stays null when the response omits it, and it is not forced to be
        // non-null here.
        return RegisterUserData(createCustomer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterUserData) {
        writer.name("createCustomer")
        CustomerQueryAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.createCustomer)
    }
}
