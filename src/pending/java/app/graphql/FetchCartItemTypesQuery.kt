package app.graphql

import app.graphql.adapters.CustomerCartAdapter

class FetchCartItemTypesQuery : Z3.y_2 {
  override fun c(): String = "74bf09676ccb0f116e177910730e38448225074f0b94e11cc0413e470cce702f"

  /**
   * This selects only each product's category sections. Cart totals and quantities are not
   * fetched.
   */
  override fun d(): String =
      "query fetchCartItemTypes { customerCart { items { product { categories { section } } } } }"

  override fun name(): String = "fetchCartItemTypes"

  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    // the query takes no variables
  }

  override fun a(): Jb.g_2 = Z3.c_2.c(CustomerCartAdapter, false)

  /**
   * There are no fields, so every instance equals every other.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == FetchCartItemTypesQuery::class.java

  /**
   * This is constant per class, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = FetchCartItemTypesQuery::class.hashCode()
}
