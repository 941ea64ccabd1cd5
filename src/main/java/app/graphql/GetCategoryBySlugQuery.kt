/*
 * Describes the getCategoryBySlug GraphQL query. The url key is sent as the $url_key variable, and
 * the server filters categories on url_key equality. Each returned item is read through the
 * CategoryData fragment, which nests FragmentOffer for page and featured offers.
 * serializeVariables writes the key, and the Data2 adapter parses the reply.
 */
package app.graphql

import app.graphql.adapters.GetCategoryBySlugQuery_ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Equality and hashing use urlKey alone.
 */
data class GetCategoryBySlugQuery(
    val urlKey: String,
) : Query<GetCategoryBySlugData> {
    companion object {
        const val OPERATION_ID: String = "17362af0fd324bf391a9987fb321c49b4cce6808fdca5275cc052de40138169f"
        /**
         * CategoryData aliases url_key as slug, so each item carries its key under slug.
         */
        const val QUERY_DOCUMENT: String = "query getCategoryBySlug(\$url_key: String!) { categories(filters: { url_key: { eq: \$url_key }  } ) { items { __typename ...CategoryData } } }  fragment FragmentOffer on Offer { id title image_url description button_text link_type link_object_url_key offer_url promocode is_featured is_mega_menu is_hot }  fragment CategoryData on CategoryTree { uid name image children_count slug: url_key product_count is_homepage_featured featured_order position visible_in_side_menu path page_offers { __typename ...FragmentOffer } featured_offers { __typename ...FragmentOffer } }"
    }

    // Response adapter
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<GetCategoryBySlugData> = GetCategoryBySlugQuery_ResponseAdapter.Data2.obj(false) as Adapter<GetCategoryBySlugData>

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The JSON name is url_key, not urlKey, because it must match $url_key in the document.
        // Renaming it unbinds the variable.
        writer.name("url_key")
        StringAdapter.toJson(writer, customScalarAdapters, urlKey)
    }

    // Operation id
    override fun id(): String = OPERATION_ID

    // Operation document
    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "getCategoryBySlug"

    /**
     * Labels the value url_key to mirror the variable name, though the property is urlKey.
     */
    override fun toString(): String = "GetCategoryBySlugQuery(url_key=$urlKey)"
}
