/*
 * Describes the getPreviouslyBoughtForCategories GraphQL query. It pages through the customer's
 * previously purchased products filtered by a category uid, and reads total_count plus each
 * product's core data, with bundle data added for bundle products. page and categoryUid are plain
 * Optionals, so serializeVariables can leave them out entirely, while pageSize is typed
 * Optional.Present. equals, hashCode and toString are written by hand over the same three fields,
 * so two queries with the same arguments compare equal.
 */
package app.graphql

import app.graphql.adapters.CustomerFieldAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class GetPreviouslyBoughtForCategoriesQuery(
  val page: Optional<Int?>,
  val pageSize: Optional.Present<Int?>,
  val categoryUid: Optional<String?>,
) : Query<Query.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // An Optional.Absent page writes no key at all, whereas Present(null) writes page as JSON
    // null. The variable is therefore omitted from the JSON rather than sent as null.
    if (page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, page)
    }
    // pageSize is always present, so it is written unconditionally
    writer.name("pageSize")
    NullableIntAdapter.present().toJson(writer, customScalarAdapters, pageSize)
    // The same rule applies to categoryUid: for example, Present("abc") writes categoryUid: "abc",
    // while Absent leaves the key out.
    if (categoryUid is Optional.Present) {
      writer.name("categoryUid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, categoryUid)
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = CustomerFieldAdapter.obj() as Adapter<Query.Data>

  override fun equals(other: Any?): Boolean = other === this || other is GetPreviouslyBoughtForCategoriesQuery &&
      page == other.page &&
      pageSize == other.pageSize &&
      categoryUid == other.categoryUid

  /**
   * Combines the three fields with the multiply-by-31 scheme, so queries that are equal under
   * equals produce the same hash.
   */
  override fun hashCode(): Int {
    var result = page.hashCode()
    result = 31 * result + pageSize.hashCode()
    result = 31 * result + categoryUid.hashCode()
    return result
  }

  override fun toString(): String = "GetPreviouslyBoughtForCategoriesQuery(page=$page, pageSize=$pageSize, categoryUid=$categoryUid)"

  companion object {
    /**
     * $categoryUid is placed inside an in list, so each request filters on the single category it
     * is given.
     */
    const val OPERATION_DOCUMENT: String =
         "query getPreviouslyBoughtForCategories(\$page: Int, \$pageSize: Int, \$categoryUid: String) { customer { previously_purchased_products(currentPage: \$page, pageSize: \$pageSize, filter: { category_uid: { in: [\$categoryUid] }  } ) { total_count items { __typename ...CoreSimplePreviouslyBoughtProductData ... on BundleProduct { __typename ...BundleProductData } } } } }  fragment CoreSimplePreviouslyBoughtProductData on ProductInterface { uid name sku url_key thumbnail { url } only_x_left_in_stock stock_status price_range { maximum_price { final_price { value } regular_price { value } } } cart_control { min_amount max_amount increment_step unit } __typename }  fragment CoreSimpleProductData on ProductInterface { uid name sku new_from_date new_to_date url_key thumbnail { url } only_x_left_in_stock stock_status price_range { maximum_price { final_price { value } regular_price { value } } } cart_control { min_amount max_amount increment_step unit } __typename }  fragment BundleProductData on BundleProduct { bundle_salable_stock dynamic_price items { uid title sku options { uid quantity position price label product { __typename ...CoreSimpleProductData } } } }"

    const val OPERATION_ID: String =
        "923ce6ae0397feb784dcd7e4f50addd420688b7f592719055860bed99941ed25"

    const val OPERATION_NAME: String = "getPreviouslyBoughtForCategories"
  }
}
