/*
 * Builds a paged GraphQL query for the customer's previously purchased products, filtered to one
 * product brand id. The runtime reads document() or id() for the request, writes page, pageSize
 * and product_brand_id through serializeVariables(), and parses the reply with CustomerAdapter10
 * into PreviouslyBoughtData. Each returned item carries the core simple product fields. Bundle
 * products also carry bundle stock, dynamic price and option data, where each option has its own
 * simple product.
 */
package app.graphql

import app.graphql.PreviouslyBoughtData as GetPreviouslyBoughtForBrandData
import app.graphql.adapters.CustomerAdapter10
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

/**
 * page and productBrandId may be Absent, and an Absent value is left out of the variables.
 * pageSize is always Present, so it is always sent.
 */
data class GetPreviouslyBoughtForBrandQuery(
    val page: Optional<Int?>,
    val pageSize: Optional.Present<Int?>,
    val productBrandId: Optional<String?>
) : Query<GetPreviouslyBoughtForBrandData> {
    override fun name(): String = "getPreviouslyBoughtForBrand"

    /**
     * The single brand id is placed inside an in: list, so the filter targets that one brand. The
     * Kotlin property productBrandId is sent under the variable name product_brand_id.
     */
    override fun document(): String =
        "query getPreviouslyBoughtForBrand(\$page: Int, \$pageSize: Int, \$product_brand_id: String) { customer { previously_purchased_products(currentPage: \$page, pageSize: \$pageSize, filter: { product_brand_id: { in: [\$product_brand_id] }  } ) { total_count items { __typename ...CoreSimplePreviouslyBoughtProductData ... on BundleProduct { __typename ...BundleProductData } } } } }  fragment CoreSimplePreviouslyBoughtProductData on ProductInterface { uid name sku url_key thumbnail { url } only_x_left_in_stock stock_status price_range { maximum_price { final_price { value } regular_price { value } } } cart_control { min_amount max_amount increment_step unit } __typename }  fragment CoreSimpleProductData on ProductInterface { uid name sku new_from_date new_to_date url_key thumbnail { url } only_x_left_in_stock stock_status price_range { maximum_price { final_price { value } regular_price { value } } } cart_control { min_amount max_amount increment_step unit } __typename }  fragment BundleProductData on BundleProduct { bundle_salable_stock dynamic_price items { uid title sku options { uid quantity position price label product { __typename ...CoreSimpleProductData } } } }"

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<GetPreviouslyBoughtForBrandData> = CustomerAdapter10.obj()

    override fun id(): String = "b7f5611a88483e906d2bf0588530a4b1ba5cc2786b7c3d980b6bcc47fd01004c"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // An Absent page writes no key at all. For example, Optional.Absent writes nothing, while
        // Optional.Present(null) writes "page": null.
        if (page is Optional.Present) {
            writer.name("page")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, page)
        }
        // pageSize needs no check because its type is always Present.
        writer.name("pageSize")
        NullableIntAdapter.present()
            .toJson(writer, customScalarAdapters, pageSize)
        // Uses the same Absent check as page, and spells the JSON key product_brand_id to match
        // the document's variable.
        if (productBrandId is Optional.Present) {
            writer.name("product_brand_id")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, productBrandId)
        }
    }

    override fun toString(): String =
        "GetPreviouslyBoughtForBrandQuery(page=$page, pageSize=$pageSize, product_brand_id=$productBrandId)"
}
