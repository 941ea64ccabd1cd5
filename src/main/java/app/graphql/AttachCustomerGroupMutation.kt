/*
 * Describes the attachCustomerGroup mutation, which sends one integer group id and reads back a
 * single Boolean. On the request side, DOCUMENT and serializeVariables supply the query text and
 * the customerGroupId variable. On the reply side, AttachCustomerGroupAdapter decodes the result
 * into Data.
 */
package app.graphql

import app.graphql.adapters.AttachCustomerGroupAdapter

class AttachCustomerGroupMutation(
        val customerGroupId: Int
): Mutation<AttachCustomerGroupMutation.Data> {
    override fun operationId(): String = OPERATION_ID

    override fun name(): String = "attachCustomerGroup"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $customerGroupId variable declared in DOCUMENT, which passes it
        // on as the server's customer_group_id argument.
        writer.name("customerGroupId")
        intAdapter.toJson(writer, customScalarAdapters, customerGroupId)
    }

    override fun adapter(): Adapter<Data> = AdapterEx.typed(
            AttachCustomerGroupAdapter, hasBackingType = false
    )


    data class Data(
            val attachCustomerGroup: Boolean
    ) : Mutation.Data {

    }

    override fun equals(other: Any?): Boolean = this === other || (other is AttachCustomerGroupMutation && customerGroupId == other.customerGroupId)

    /**
     * The raw id serves as the hash, which stays consistent with equals because both use only
     * customerGroupId; for example, group 7 hashes to 7.
     */
    override fun hashCode(): Int = customerGroupId

    override fun toString(): String = "AttachCustomerGroupMutation(customerGroupId=$customerGroupId)"

    companion object {
        const val OPERATION_ID : String = "d58d3d609753982d2c3a0f04eb00409dbb89444e510a1c7589a59aa71eb0a88c"
        const val DOCUMENT : String = "mutation attachCustomerGroup(\$customerGroupId: Int!) { attachCustomerGroup(customer_group_id: \$customerGroupId) }"
    }

}
