package app.graphql

import app.graphql.adapters.CustomerResultAdapter

class FetchTotalVouchersCountQuery : Z3.y_2<Any?> {
  override fun a(): Jb.g_2<Any?> = Z3.c_2.c(CustomerResultAdapter, false)

  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    // This query takes no variables.
  }

  override fun c(): String =
      "be18e12efbb86ba8f1d0b387874aa5218fa956a4cec329d77d479949871d9269"

  /**
   * The count comes back under the alias totalCount, not total_count.
   */
  override fun d(): String =
      "query fetchTotalVouchersCount { customer { evouchers { totalCount: total_count } } }"

  /**
   * No state, so all instances compare equal; hashCode returns one constant to match.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == FetchTotalVouchersCountQuery::class.java

  override fun hashCode(): Int = FetchTotalVouchersCountQuery::class.hashCode()

  override fun name(): String = "fetchTotalVouchersCount"
}
