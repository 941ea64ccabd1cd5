package app.graphql

import app.graphql.adapters.ProductResponseAdapter

/**
 * sku is required by the query, while page and pageSize are optional Int variables.
 */
data class GetAllReviewsQuery(
  val sku: String,
  val page: Z3.w_2,
  val pageSize: Z3.w_2
) : Z3.y_2 {
  override fun c(): String = "2664fc910ab50eb4eef68b983831c55549a4eafb4a3d009ea4a1e4e3011a9f5a"

  /**
   * The products field is aliased as productResponse, and the response carries it under that key.
   */
  override fun d(): String =
      "query getAllReviews(\$sku: String!, \$page: Int, \$pageSize: Int) { productResponse: products(filter: { sku: { eq: \$sku }  } ) { items { reviews(currentPage: \$page, pageSize: \$pageSize) { items { average_rating created_at nickname summary text } page_info { current_page total_pages } } } } }"

  override fun name(): String = "getAllReviews"

  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    writer.name("sku")
    // sku goes through a different adapter chain than the two optional Int variables.
    Z3.c_2.a.F(writer, customScalarAdapters, this@GetAllReviewsQuery.sku)
    writer.name("page")
    Z3.c_2.d(Z3.c_2.h).J(writer, customScalarAdapters, this@GetAllReviewsQuery.page)
    writer.name("pageSize")
    Z3.c_2.d(Z3.c_2.h).J(writer, customScalarAdapters, this@GetAllReviewsQuery.pageSize)
  }

  override fun a(): Jb.g_2 = Z3.c_2.c(ProductResponseAdapter, false)
}
