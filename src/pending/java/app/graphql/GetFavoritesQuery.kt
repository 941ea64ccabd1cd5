package app.graphql

import app.graphql.adapters.CustomerWrapperAdapter3

/**
 * Parameter order is pageSize, then currentPage. Swapping the arguments silently changes the
 * paging.
 */
data class GetFavoritesQuery(
  val pageSize: Z3.w_2,
  val currentPage: Z3.w_2
) : Z3.y_2 {
  override fun c(): String = "d4c76727adae68a78cba0aa593de6a550b73b1faa361724e1c3b17f1b560749c"

  /**
   * totalCount is an alias of items_count. The query variables map one-to-one onto the items_v2
   * arguments.
   */
  override fun d(): String =
      "query getFavorites(\$pageSize: Int, \$currentPage: Int) { customer { wishlists { totalCount: items_count items_v2(pageSize: \$pageSize, currentPage: \$currentPage) { items { id product { __typename ...CoreSimpleProductData ... on BundleProduct { __typename ...BundleProductData } } } page_info { current_page page_size total_pages } } } } }  fragment CoreSimpleProductData on ProductInterface { uid name sku new_from_date new_to_date url_key thumbnail { url } only_x_left_in_stock stock_status price_range { maximum_price { final_price { value } regular_price { value } } } cart_control { min_amount max_amount increment_step unit } __typename }  fragment BundleProductData on BundleProduct { bundle_salable_stock dynamic_price items { uid title sku options { uid quantity position price label product { __typename ...CoreSimpleProductData } } } }"

  override fun name(): String = "getFavorites"

  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    // Both variables are written on every call, unlike page in GetPreviouslyBoughtQuery.
    writer.name("pageSize")
    Z3.c_2.d(Z3.c_2.h).J(writer, customScalarAdapters, this@GetFavoritesQuery.pageSize)
    writer.name("currentPage")
    Z3.c_2.d(Z3.c_2.h).J(writer, customScalarAdapters, this@GetFavoritesQuery.currentPage)
  }

  override fun a(): Jb.g_2 = Z3.c_2.c(CustomerWrapperAdapter3, false)
}
