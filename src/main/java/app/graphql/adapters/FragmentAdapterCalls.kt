/*
 * Adds write functions to three app.cart2 fragment adapters as extensions. The city writer extends
 * the adapter itself; the regions and brand writers extend their companions. Each writes a
 * fragment's fields by name with Apollo's scalar adapters. Nested lists go through list, nullable
 * and buffered obj wrappers from app.graphql.Adapters.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/*
 * Write functions for fragments whose adapters lack them, under the names their callers use.
 */

fun app.cart2.CityAdapter.write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.cart2.CityFragmentOnly) {
    // Fields are written in the order id, code, name. id must be a non-null Int, and code and name
    // must be non-null strings.
    writer.name("id")
    com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("code")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("name")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
}

fun app.cart2.RegionsAdapter.Companion.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.cart2.AvailableRegions) {
    writer.name("available_regions")
    // Each region is written as a buffered object through NamedItemAdapter. The list may hold null
    // entries but is itself non-null.
    app.graphql.Adapters.list(app.graphql.Adapters.nullable(app.graphql.Adapters.obj(app.cart2.NamedItemAdapter, true)))
        .toJson(writer, customScalarAdapters, value.regions as List<app.cart2.AvailableRegion?>)
}

/**
 * id and name are written non-null. imageUrl, urlKey and isInSlider go through nullable adapters,
 * so they may be null.
 */
fun app.cart2.FragmentBrandAdapter.Companion.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.cart2.FragmentBrand) {
    writer.name("id")
    com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("image_url")
    com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("name")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("url_key")
    com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
    writer.name("is_in_slider")
    com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isInSlider)
    writer.name("offers")
    // offers is a non-null list whose entries may be null. Each entry is written as a buffered
    // object by BrandOfferAdapter.
    app.graphql.Adapters.list(app.graphql.Adapters.nullable(app.graphql.Adapters.obj(app.cart2.BrandOfferAdapter, true)))
        .toJson(writer, customScalarAdapters, value.offers)
}
