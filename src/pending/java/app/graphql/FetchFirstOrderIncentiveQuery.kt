package app.graphql

import app.graphql.adapters.StoreConfigAdapter2

class FetchFirstOrderIncentiveQuery : Z3.y_2<Any?> {
  override fun a(): Jb.g_2<Any?> = Z3.c_2.c(StoreConfigAdapter2, false)

  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    // This query takes no variables.
  }

  override fun c(): String =
      "d36184d6b9f80b80093bbe99361af8e5706a9a48f72146c7f63e91cae46c46b0"

  override fun d(): String =
      "query fetchFirstOrderIncentive { storeConfig { first_order_incentive { incentive_points is_enabled } } }"

  /**
   * No state, so all instances compare equal; the constant hashCode below keeps that consistent.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == FetchFirstOrderIncentiveQuery::class.java

  override fun hashCode(): Int = FetchFirstOrderIncentiveQuery::class.hashCode()

  override fun name(): String = "fetchFirstOrderIncentive"
}
