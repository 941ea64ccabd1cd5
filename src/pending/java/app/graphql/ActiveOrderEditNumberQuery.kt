package app.graphql

import Jb.g_2
import Z3.c_2
import Z3.k_2
import Z3.y_2
import app.graphql.adapters.CustomerSubstitutionAdapter2
import d4.e_2

/**
 * Asks only for the order number of the ORDER_EDIT customer substitution.
 */
class ActiveOrderEditNumberQuery : y_2 {
  override fun name(): String = OPERATION_NAME

  override fun d(): String = OPERATION_DOCUMENT

  override fun c(): String = OPERATION_ID

  override fun b(writer: e_2, customScalarAdapters: k_2) {
    // The query takes no variables.
  }

  override fun a(): g_2 = c_2.c(CustomerSubstitutionAdapter2, false)

  /**
   * Any two instances are equal, and hashCode comes from the class to stay consistent.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == ActiveOrderEditNumberQuery::class.java

  override fun hashCode(): Int = ActiveOrderEditNumberQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "c9bd0aaa35c00f5a7234d53828f6fedaafcfade7d5774efb1fcd4ab969de34f0"

    const val OPERATION_DOCUMENT: String =
        "query getActiveOrderEditNumber { customerSubstitution(type: ORDER_EDIT) { order { number } } }"

    const val OPERATION_NAME: String = "getActiveOrderEditNumber"
  }
}
