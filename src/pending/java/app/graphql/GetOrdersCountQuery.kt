package app.graphql

import app.graphql.adapters.GetOrdersCountQuery_ResponseAdapter

/**
 * Sends no variables, so instances differ only by class.
 */
class GetOrdersCountQuery : Z3.y_2<GetOrdersCountData> {
  // Response adapter
  override fun a(): Jb.g_2<GetOrdersCountData> = Z3.c_2.c(GetOrdersCountQuery_ResponseAdapter.Data2, false)

  // The operation has no variables
  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
  }

  // Operation id
  override fun c(): String = OPERATION_ID

  // Operation document
  override fun d(): String = QUERY_DOCUMENT

  override fun name(): String = "getOrdersCount"

  /**
   * With no fields, every instance equals every other; hashCode agrees by hashing the class alone.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "46335bfd465a642ceb8d231296f063b642c6fd6ac7e70c7b2dc2241de94dcda7"

    public const val QUERY_DOCUMENT: String =
        "query getOrdersCount { customer { orders { total_count } } }"
  }
}
