package app.graphql

import Jb.g_2
import Z3.c_2
import Z3.k_2
import Z3.y_2
import app.graphql.adapters.TiersAdapter
import d4.e_2

/**
 * Holds no state and takes no variables, so all instances are interchangeable.
 */
class TiersInformationQuery : y_2 {
  override fun name(): String = OPERATION_NAME

  override fun d(): String = OPERATION_DOCUMENT

  override fun c(): String = OPERATION_ID

  override fun b(writer: e_2, customScalarAdapters: k_2) {
    // The query takes no variables.
  }

  override fun a(): g_2 = c_2.c(TiersAdapter, false)

  /**
   * Any instance of this class is equal, and hashCode uses the class hash to match.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == TiersInformationQuery::class.java

  override fun hashCode(): Int = TiersInformationQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "40d1c7f9cd86f60d7b39f2077d3437bad79084be68ad7e72dbd9b9ffe1d08276"

    const val OPERATION_DOCUMENT: String =
        "query fetchTiersInformation { tiers { description name points } }"

    const val OPERATION_NAME: String = "fetchTiersInformation"
  }
}
