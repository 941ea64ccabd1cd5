package app.graphql

import Jb.g_2
import Z3.c_2
import Z3.k_2
import Z3.w_2
import Z3.y_2
import app.graphql.adapters.CustomerCartQueryAdapter
import d4.e_2

data class PaymobDataQuery(
    val phoneNumber: w_2
) : y_2 {

  override fun name(): String = OPERATION_NAME

  override fun d(): String = OPERATION_DOCUMENT

  override fun c(): String = OPERATION_ID

  override fun b(writer: e_2, customScalarAdapters: k_2) {
    writer.name("phoneNumber")
    // The document declares phoneNumber as an optional String, unlike the required variables
    // elsewhere.
    c_2.d(c_2.f).J(writer, customScalarAdapters, phoneNumber)
  }

  override fun a(): g_2 = c_2.c(CustomerCartQueryAdapter, false)

  /**
   * Prints as GetPaymobDataQuery rather than by the class name.
   */
  override fun toString(): String = "GetPaymobDataQuery(phoneNumber=$phoneNumber)"

  companion object {
    const val OPERATION_ID: String =
        "369c45aa9050e9f4872f61ec740882ed0815c4af2370e7f423b103bc6a31c043"

    const val OPERATION_DOCUMENT: String =
        "query getPaymobData(\$phoneNumber: String) { customerCart { acceptIframeUrl(phone_number: \$phoneNumber) } }"

    const val OPERATION_NAME: String = "getPaymobData"
  }
}
