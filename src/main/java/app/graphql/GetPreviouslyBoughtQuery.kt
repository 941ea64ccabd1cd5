/*
 * Describes a query for a page of products the customer bought before, returning the total count
 * and product details. Simple products use CoreSimplePreviouslyBoughtProductData, which leaves out
 * new_from_date and new_to_date. Bundle options nest CoreSimpleProductData, which includes them.
 * Unlike the other paging queries, page may be absent and is then left out of the variables, while
 * pageSize is always written.
 */
package app.graphql

import app.graphql.adapters.CustomerFieldAdapter as CustomerFieldAdapter2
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

data class GetPreviouslyBoughtQuery(
  val page: Optional<Int?>,
  val pageSize: Optional.Present<Int?>
) : Query<Query.Data> {
  override fun id(): String = "c8f52b87058ec510a2eea8030136c2fff09cf4c118a44a38ca4b5a9b2833480e"

  override fun document(): String =
      "query getPreviouslyBought(\$page: Int, \$pageSize: Int) { customer { previously_purchased_products(currentPage: \$page, pageSize: \$pageSize) { total_count items { __typename ...CoreSimplePreviouslyBoughtProductData ... on BundleProduct { __typename ...BundleProductData } } } } }  fragment CoreSimplePreviouslyBoughtProductData on ProductInterface { uid name sku url_key thumbnail { url } only_x_left_in_stock stock_status price_range { maximum_price { final_price { value } regular_price { value } } } cart_control { min_amount max_amount increment_step unit } __typename }  fragment CoreSimpleProductData on ProductInterface { uid name sku new_from_date new_to_date url_key thumbnail { url } only_x_left_in_stock stock_status price_range { maximum_price { final_price { value } regular_price { value } } } cart_control { min_amount max_amount increment_step unit } __typename }  fragment BundleProductData on BundleProduct { bundle_salable_stock dynamic_price items { uid title sku options { uid quantity position price label product { __typename ...CoreSimpleProductData } } } }"

  override fun name(): String = "getPreviouslyBought"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // page is only written when a value is present
    if (this@GetPreviouslyBoughtQuery.page is Optional.Present) {
      // Reached only for Optional.Present, which may still hold null and then writes "page": null;
      // an Absent page leaves the key out, so the server sees $page unset. The check also keeps
      // Absent away from present(), which handles only present values.
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, this@GetPreviouslyBoughtQuery.page)
    }
    writer.name("pageSize")
    // pageSize needs no check because its type only allows Optional.Present.
    NullableIntAdapter.present().toJson(writer, customScalarAdapters, this@GetPreviouslyBoughtQuery.pageSize)
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = CustomerFieldAdapter2.obj(false) as Adapter<Query.Data>
}
