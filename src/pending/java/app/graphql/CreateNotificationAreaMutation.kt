package app.graphql

import app.graphql.adapters.CreateNotificationAreaMutationAdapter

data class CreateNotificationAreaMutation(
  val address: String,
  val phone: String,
) : Z3.r_2 {
  override fun a(): Jb.g_2 = Z3.c_2.c(CreateNotificationAreaMutationAdapter, false)

  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    // Names must match $address and $phone in DOCUMENT; phone reaches the server as
    // customer_phone.
    writer.name("address")
    Z3.c_2.a.F(writer, customScalarAdapters, address)

    writer.name("phone")
    Z3.c_2.a.F(writer, customScalarAdapters, phone)
  }

  override fun name(): String = "createNotificationArea"

  override fun d(): String = DOCUMENT

  override fun c(): String = OPERATION_ID

  private companion object {
    private const val OPERATION_ID: String = "234a266d47f085fda82e5f41b61ad69892147fd85bb3bec500644977777434eb"

    /**
     * No subfields are selected, so the createNotificationArea result must be a scalar or enum.
     */
    private const val DOCUMENT: String =
        "mutation createNotificationArea(\$address: String!, \$phone: String!) { createNotificationArea(input: { address: \$address customer_phone: \$phone } ) }"
  }
}
