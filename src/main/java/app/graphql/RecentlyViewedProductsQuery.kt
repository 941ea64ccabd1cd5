/*
 * Describes a query with no variables that fetches the customer's viewed products with their core,
 * category, option and bundle data. A caller sends operationId, document and name, writes no
 * variables, and parses the reply with the adapter built around CustomerAdapter3.
 */
package app.graphql

import app.graphql.adapters.CustomerAdapter3
import app.graphql.api.ResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.Query2

class RecentlyViewedProductsQuery() : Query2 {
    override fun operationId(): String = "25732b9a759064ec9031cd275ecca24009d4384419da2747a4790b6d77aae080"

    /**
     * Each product item requests __typename so the parser can tell which type-specific fragments,
     * for customizable or bundle products, apply; bundle options reuse CoreSimpleProductData for
     * their nested products.
     */
    override fun document(): String =
            "query getRecentlyViewedProductsExt { customer { viewed_products { items { __typename ...CoreSimpleProductData ...ProductData ... on CustomizableProductInterface { __typename ...CustomizableProductOptions } ... on BundleProduct { __typename ...BundleProductData } } } } }  fragment CoreSimpleProductData on ProductInterface { uid name sku new_from_date new_to_date url_key thumbnail { url } only_x_left_in_stock stock_status price_range { maximum_price { final_price { value } regular_price { value } } } cart_control { min_amount max_amount increment_step unit } __typename }  fragment ProductData on ProductInterface { categories { uid name section level } }  fragment CustomizableOptionsValues on CustomizableFieldOption { value { uid } }  fragment CustomizableProductOptions on CustomizableProductInterface { options { __typename uid title option_id required sort_order ... on CustomizableFieldOption { __typename ...CustomizableOptionsValues } } }  fragment BundleProductData on BundleProduct { bundle_salable_stock dynamic_price items { uid title sku options { uid quantity position price label product { __typename ...CoreSimpleProductData } } } }"

    /**
     * Must match the operation name declared in document().
     */
    override fun name(): String = "getRecentlyViewedProductsExt"
    override fun adapter(): ResponseAdapter = Adapters.adapt(CustomerAdapter3, false) as ResponseAdapter

    // The query has no variables, so all instances are equal
    override fun equals(o: Any?): Boolean = (o != null) && (javaClass == o.javaClass)

    /**
     * Hashes by class, so every instance shares one hash, consistent with equals.
     */
    override fun hashCode(): Int = RecentlyViewedProductsQuery::class.hashCode()

    /**
     * Writes nothing because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }
}
