package app.graphql.adapters

import app.graphql.EditPhoneNumberData

/**
 * Single-field result of the editCustomerPhoneNumber mutation.
 */
object EditCustomerPhoneNumberMutationAdapter : Z3.a_2<EditPhoneNumberData> {
  val RESPONSE_NAMES: List<String> = listOf("editCustomerPhoneNumber")

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2):
      EditPhoneNumberData {
    var editCustomerPhoneNumber: Boolean? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> editCustomerPhoneNumber = Z3.c_2.d.x(reader, customScalarAdapters)
        else -> break
      }
    }
    // editCustomerPhoneNumber must be present. A missing key makes !! throw NullPointerException
    // rather than yielding false.
    return EditPhoneNumberData(editCustomerPhoneNumber!!)
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: EditPhoneNumberData
  ) {
    writer.name("editCustomerPhoneNumber")
    Z3.c_2.d.F(writer, customScalarAdapters, value.editCustomerPhoneNumber)
  }
}
