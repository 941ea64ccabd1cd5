/*
 * Describes the customerOrdersByMerchantReference query to the Apollo runtime. The merchant
 * reference passed to the constructor is its only state. serializeVariables writes it into the
 * request JSON, and the document declares it as a required String. CustomerOrdersByMerchantAdapter
 * reads the response into CustomerOrdersByMerchantReferenceData, which selects only each order's
 * id and number.
 */
package app.graphql

import app.graphql.adapters.CustomerOrdersByMerchantAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class CustomerOrdersByMerchantReferenceQuery(val merchantReference: String): Query<CustomerOrdersByMerchantReferenceData> {

    override fun id(): String {
        return operationId
    }

    override fun document(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    @Suppress("RegExpRedundantEscape")
    companion object {
        val OPERATION_NAME = "customerOrdersByMerchantReference"
        val QUERY_DOCUMENT = """query $OPERATION_NAME(${'$'}merchantReference: String!) { customerOrdersByMerhcantReference(merchant_reference: ${'$'}merchantReference) { orders { id number } } }"""
        /**
         * Request id.
         */
        const val operationId: String = "bd3b9f32339767e2a524a1f1170ace7f4bd4bd6f54536abdfd26371d101976be"
    }

    /**
     * The name written here must match the $merchantReference variable declared in QUERY_DOCUMENT,
     * or the server cannot bind the value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("merchantReference")
        StringAdapter.toJson(writer, customScalarAdapters, merchantReference);
    }

    /**
     * The root field is a data field of type Query with no selections attached.
     */
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<CustomerOrdersByMerchantReferenceData> {
        return CustomerOrdersByMerchantAdapter.obj()
    }
}
