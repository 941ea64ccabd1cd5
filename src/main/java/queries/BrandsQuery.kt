/*
 * Describes the getBrands GraphQL query for the Apollo runtime: its operation id and name, its
 * text, the adapter that parses replies, and how its variables are written. Each reply holds one
 * page of brands with their images, slider flag and offers. It also holds the page's current
 * number, size and total pages.
 */
package queries

import app.adapter.TypeAdapter
import app.graphql.Adapters
import app.graphql.adapters.BrandsAdapter
import app.graphql.api.Query2
import app.graphql.api.ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import inputs.BrandPageInput

/** One page of the shop's brands ([pageSize] brands, the server's own when absent) with the page [input] names. */
data class BrandsQuery(val pageSize: Optional<Int?>, val input: Optional<BrandPageInput?>) : Query2 {
    override fun operationId(): String = "getBrands"

    override fun document(): String =
        "query getBrands(\$pageSize: Int, \$currentPage: Int, \$filter: BrandAttributeFilterInput) { brands(pageSize: \$pageSize, currentPage: \$currentPage, filter: \$filter) { items { __typename id image_url name url_key is_in_slider offers { __typename id title image_url link_type } } page_info { __typename current_page page_size total_pages } } }"

    override fun name(): String = "getBrands"

    override fun adapter(): ResponseAdapter = Adapters.adapt(BrandsAdapter, false) as ResponseAdapter

    /** The page's number and filter go out as their own variables; absent values are left out. */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Present values are written even when they hold null; an Optional.Absent is left out
        // entirely.
        if (pageSize is Optional.Present) {
            writer.name("pageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, pageSize)
        }
        // With no page input, neither the page number nor the filter is written.
        val page = input.getOrNull() ?: return
        if (page.currentPage is Optional.Present) {
            writer.name("currentPage")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, page.currentPage)
        }
        // A filter object is written only when the input has one; it is written empty, as {}, when
        // its name is absent.
        val filter = page.filter.getOrNull() ?: return
        writer.name("filter")
        writer.beginObject()
        if (filter.name is Optional.Present) {
            writer.name("name")
            @Suppress("UNCHECKED_CAST")
            TypeAdapter.variant9.obj(false).nullable().present().toJson(writer, customScalarAdapters, filter.name as Optional.Present<Any?>)
        }
        writer.endObject()
    }
}
