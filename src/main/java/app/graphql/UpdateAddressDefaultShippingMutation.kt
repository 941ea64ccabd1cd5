/*
 * Builds a mutation that sets the default_shipping and default_billing flags of one customer
 * address and reads back only its id, with the reply parsed by UpdateCustomerAddressAdapter. The
 * three constructor values become the document's three required variables in serializeVariables.
 */
package app.graphql

import app.graphql.adapters.UpdateCustomerAddressAdapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.api.Mutation
import app.graphql.api.ResponseAdapter

public data class UpdateAddressDefaultShippingMutation(
  public val id: Int,
  public val default_shipping: Boolean,
  public val default_billing: Boolean
) : Mutation {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Returns the operation id constant, not the id property, which holds the address id sent as a
   * variable.
   */
  public override fun id(): String = OPERATION_ID

  public override fun adapter(): ResponseAdapter = Adapters.obj(UpdateCustomerAddressAdapter, false) as ResponseAdapter

  /**
   * All three variables are declared non-null, so each is always written; for id 5, true, false
   * the writer gets id 5, default_shipping true, default_billing false.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, id)
    writer.name("default_shipping")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, default_shipping)
    writer.name("default_billing")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, default_billing)
  }

  public companion object {
    public const val OPERATION_NAME: String = "updateAddressDefaultShipping"

    public val OPERATION_DOCUMENT: String =
        "mutation updateAddressDefaultShipping(\$id: Int!, \$default_shipping: Boolean!, \$default_billing: Boolean!) { updateCustomerAddress(id: \$id, input: { default_shipping: \$default_shipping default_billing: \$default_billing } ) { id } }"

    public val OPERATION_ID: String = "98edebea4d5b0c5a62b01e1cf4e0db1f598f6ea99d7b1e482716bc6d62f97906"
  }
}
