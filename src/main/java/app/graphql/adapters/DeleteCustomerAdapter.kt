/*
 * Reads the Boolean outcome of the deleteCustomer field into DeleteCustomerData and writes it back
 * under the same name.
 */
package app.graphql.adapters

import app.graphql.DeleteCustomerData
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteCustomerAdapter : Adapter<DeleteCustomerData> {
    private val RESPONSE_NAMES: List<String> = listOf("deleteCustomer")
    /**
     * Only deleteCustomer is recognised, and the loop stops on the first selectName result that is
     * not 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCustomerData {
        var deleteCustomer: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The Boolean result is read with BooleanAdapter.
                0 -> deleteCustomer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The value is passed by position and must be present. If the field never appears,
        // deleteCustomer!! throws a NullPointerException.
        return DeleteCustomerData(
            deleteCustomer!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCustomerData) {
        writer.name("deleteCustomer")
        // toJson writes only the name and the value; the caller of this adapter, such as the obj
        // wrapper, opens and closes the enclosing object.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteCustomer)
    }
}
