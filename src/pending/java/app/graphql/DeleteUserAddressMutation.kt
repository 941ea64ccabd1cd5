package app.graphql

import app.graphql.adapters.DeleteUserAddressAdapter

data class DeleteUserAddressMutation(
    val id: Int
) : Z3.r_2<DeleteUserAddressData> {
  // Response adapter
  override fun a(): Jb.g_2<DeleteUserAddressData> = Z3.c_2.c(DeleteUserAddressAdapter.Data, false)

  // Writes the operation variables
  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    // Must match \$id in the document; it is declared Int! there, so it is never sent as null.
    writer.name("id")
    Z3.c_2.b.F(writer, customScalarAdapters, id)
  }

  // Operation id
  override fun c(): String = OPERATION_ID

  // Operation document
  override fun d(): String = QUERY_DOCUMENT

  override fun name(): String = "deleteUserAddress"

  public companion object {
    public const val OPERATION_ID: String =
        "82d967a02b3dcf69e0c92cf7b47aac9465e36bcbf169ad924b4d7eac3d720d39"

    /**
     * The server field is deleteCustomerAddress, while name() reports deleteUserAddress.
     */
    public const val QUERY_DOCUMENT: String = "mutation deleteUserAddress(\$id: Int!) { deleteCustomerAddress(id: \$id) }"
  }
}
