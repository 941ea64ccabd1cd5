/*
 * Describes a query for a page of the customer's wishlist items. It returns the item count aliased
 * as totalCount, each item's id and product, and the page info. Products use
 * CoreSimpleProductData, and bundle products also use BundleProductData, whose options nest the
 * core fields again for each option's product. Both paging values are always written, and
 * adapter() parses the reply.
 */
package app.graphql

import app.graphql.adapters.CustomerWrapperAdapter3
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class GetFavoritesQuery(
  val pageSize: Optional.Present<Int?>,
  val currentPage: Optional.Present<Int?>
) : Query<Query.Data> {
  override fun id(): String = "d4c76727adae68a78cba0aa593de6a550b73b1faa361724e1c3b17f1b560749c"

  /**
   * __typename sits beside each spread so the parser can tell bundle products from other products
   * and apply the BundleProduct fragment only to them.
   */
  override fun document(): String =
      "query getFavorites(\$pageSize: Int, \$currentPage: Int) { customer { wishlists { totalCount: items_count items_v2(pageSize: \$pageSize, currentPage: \$currentPage) { items { id product { __typename ...CoreSimpleProductData ... on BundleProduct { __typename ...BundleProductData } } } page_info { current_page page_size total_pages } } } } }  fragment CoreSimpleProductData on ProductInterface { uid name sku new_from_date new_to_date url_key thumbnail { url } only_x_left_in_stock stock_status price_range { maximum_price { final_price { value } regular_price { value } } } cart_control { min_amount max_amount increment_step unit } __typename }  fragment BundleProductData on BundleProduct { bundle_salable_stock dynamic_price items { uid title sku options { uid quantity position price label product { __typename ...CoreSimpleProductData } } } }"

  override fun name(): String = "getFavorites"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("pageSize")
    // Present(null) writes "pageSize": null, which the document accepts because $pageSize is a
    // nullable Int.
    NullableIntAdapter.present().toJson(writer, customScalarAdapters, this@GetFavoritesQuery.pageSize)
    writer.name("currentPage")
    NullableIntAdapter.present().toJson(writer, customScalarAdapters, this@GetFavoritesQuery.currentPage)
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = CustomerWrapperAdapter3.obj(false) as Adapter<Query.Data>
}
