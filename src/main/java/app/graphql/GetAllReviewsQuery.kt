/*
 * Describes a query for one page of reviews of the product whose sku matches, returning each
 * review's rating, date, nickname, summary and text along with the page info. The products field
 * is aliased as productResponse, so the response adapter reads it under that key.
 * serializeVariables writes all three variables in the order sku, page, pageSize.
 */
package app.graphql

import app.graphql.adapters.ProductResponseAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class GetAllReviewsQuery(
  val sku: String,
  val page: Optional.Present<Int?>,
  val pageSize: Optional.Present<Int?>
) : Query<Query.Data> {
  override fun id(): String = "2664fc910ab50eb4eef68b983831c55549a4eafb4a3d009ea4a1e4e3011a9f5a"

  override fun document(): String =
      "query getAllReviews(\$sku: String!, \$page: Int, \$pageSize: Int) { productResponse: products(filter: { sku: { eq: \$sku }  } ) { items { reviews(currentPage: \$page, pageSize: \$pageSize) { items { average_rating created_at nickname summary text } page_info { current_page total_pages } } } } }"

  override fun name(): String = "getAllReviews"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("sku")
    // sku is non-null, matching String! in the document.
    StringAdapter.toJson(writer, customScalarAdapters, this@GetAllReviewsQuery.sku)
    writer.name("page")
    NullableIntAdapter.present().toJson(writer, customScalarAdapters, this@GetAllReviewsQuery.page)
    writer.name("pageSize")
    NullableIntAdapter.present().toJson(writer, customScalarAdapters, this@GetAllReviewsQuery.pageSize)
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = ProductResponseAdapter.obj(false) as Adapter<Query.Data>
}
