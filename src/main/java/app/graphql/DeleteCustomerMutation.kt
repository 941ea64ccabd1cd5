/*
 * Describes the parameterless deleteCustomer mutation to the Apollo runtime. It returns a fixed
 * id, document and name, sends no variables, and uses DeleteCustomerAdapter for the response.
 */
package app.graphql

import app.graphql.adapters.DeleteCustomerAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class DeleteCustomerMutation : Mutation<DeleteCustomerData> {
    override fun id(): String = operationId

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The class holds no fields, so instances are equal exactly when the other object's runtime
     * class is this one; subclass instances compare unequal.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == DeleteCustomerMutation::class.java

    /**
     * Every instance returns the same hash, which keeps hashCode consistent with equals.
     */
    override fun hashCode() = DeleteCustomerMutation::class.hashCode()


    companion object {
        val OPERATION_NAME = "deleteCustomer"
        val QUERY_DOCUMENT = "mutation deleteCustomer { deleteCustomer }"
        val operationId: String = "f38449324c5cb3c028166998677e55ef45ba24b3e4ac75a20a5ebeb0fe41db5f"
    }

    /**
     * The document declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<DeleteCustomerData> = DeleteCustomerAdapter.obj()
}
