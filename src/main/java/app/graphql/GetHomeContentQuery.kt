/*
 * Describes the getHomeContent query, which loads the home page's about blocks and one page of
 * home items, each with banners, a product carousel, style and sort order, plus paging info.
 * serializeVariables writes the two optional variables, currentPage and pagesize, and the query
 * passes them to homeItems. The adapter built on HomePageAdapter turns the reply into Kotlin
 * objects.
 */
package app.graphql

import app.graphql.adapters.HomePageAdapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.graphql.api.Query2
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.api.ResponseAdapter

data class GetHomeContentQuery(
    val currentPage: Optional<Int?>,
    val pagesize: Optional<Int?>
) : Query2 {
    override fun adapter(): ResponseAdapter = Adapters.obj(HomePageAdapter, false) as ResponseAdapter
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("currentPage")
        // These keys must match the $currentPage and $pagesize names declared in document(),
        // including the lowercase s in pagesize.
        Adapters.present(Adapters.NullableIntAdapter).writeOptional(writer, customScalarAdapters, currentPage)
        writer.name("pagesize")
        Adapters.present(Adapters.NullableIntAdapter).writeOptional(writer, customScalarAdapters, pagesize)
    }
    /**
     * Returns a fixed identifier that does not vary with the variables.
     */
    override fun operationId(): String = "fbb2ff57c8a3ddd275953466ab65eb3e0b457b4752cee66d281c7da15e7e7884"
    /**
     * The query text includes the fragments it uses. Each carousel fetches at most 10 products
     * sorted by position ascending, a fixed limit that pagesize does not change, since pagesize
     * only applies to homeItems. Bundle products also pull their options' nested product data
     * through CoreSimpleProductData and ProductData.
     */
    override fun document(): String = "query getHomeContent(\$currentPage: Int, \$pagesize: Int) { aboutBlocks { __typename ...fragmentAboutBlock } homeItems(currentPage: \$currentPage, pageSize: \$pagesize) { items { banners { __typename ...fragmentBanner } carousel { __typename ...fragmentCarousel } id type name sort_order style } page_info { page_size current_page total_pages } } }  fragment fragmentAboutBlock on AboutBlock { block_id image_url sort_order subtitle title }  fragment fragmentBanner on Offer { button_text id is_featured is_hot is_mega_menu link_object_url_key link_type mobile_image_url offer_url sort title promocode }  fragment CoreSimpleProductData on ProductInterface { uid name sku new_from_date new_to_date url_key thumbnail { url } only_x_left_in_stock stock_status price_range { maximum_price { final_price { value } regular_price { value } } } cart_control { min_amount max_amount increment_step unit } __typename }  fragment BundleProductData on BundleProduct { bundle_salable_stock dynamic_price items { uid title sku options { uid quantity position price label product { __typename ...CoreSimpleProductData } } } }  fragment ProductData on ProductInterface { categories { uid name section level } }  fragment fragmentCarousel on Carousel { code id name sort_order subtitle products(pageSize: 10, sort: { position: ASC } ) { items { __typename ...CoreSimpleProductData categories { uid section level name } ... on BundleProduct { __typename bundle_salable_stock ...BundleProductData dynamic_price items { uid sku title position options { uid price is_default quantity label product { __typename thumbnail { url } ...ProductData ...CoreSimpleProductData price_range { maximum_price { final_price { value } regular_price { value } } } } } } } } } title type }"
    override fun name(): String = "getHomeContent"
}
