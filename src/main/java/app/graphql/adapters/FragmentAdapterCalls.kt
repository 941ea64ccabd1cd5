package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/*
 * The fragment adapters' static read and write functions under the names their callers use.
 */

fun app.cart2.CartSummaryAdapter.Companion.fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
    fromReader(reader, customScalarAdapters)

fun app.cart2.CartSummaryAdapter.Companion.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.cart2.BasicCartItems) =
    writeTo(writer, customScalarAdapters, value)

fun app.cart2.CheckoutAdapter.Companion.fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
    fromReader(reader, customScalarAdapters)

fun app.cart2.CheckoutAdapter.Companion.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.cart2.CartPriceFragment) =
    writeTo(writer, customScalarAdapters, value)

fun app.cart2.CategoryAdapter.fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
    read(reader, customScalarAdapters)

fun app.cart2.CategoryAdapter.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.cart2.CategoryData) =
    write(writer, customScalarAdapters, value)

fun app.cart2.ProductAdapter2.Companion.fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
    read(reader, customScalarAdapters)

fun app.cart2.ProductAdapter2.Companion.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.cart2.PreviouslyBoughtProduct) =
    write(writer, customScalarAdapters, value)

fun TypenameUnionAdapter.Companion.fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
    read(reader, customScalarAdapters)

fun TypenameUnionAdapter.Companion.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.OnBundleProduct) =
    write(writer, customScalarAdapters, value)

fun BundleStockAdapter.Companion.fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
    fromJson(reader, customScalarAdapters)

fun BundleStockAdapter.Companion.toWriter(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.BundleProductItems) =
    toJson(writer, customScalarAdapters, value)

val app.cart2.FragmentAdapter.Companion.keys get() = RESPONSE_NAMES

fun app.cart2.FragmentAdapter.Companion.read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
    fromJson(reader, customScalarAdapters)

fun app.cart2.FragmentAdapter.Companion.write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.cart2.DistrictFragment) =
    toJson(writer, customScalarAdapters, value)

val app.cart2.CustomerAdapter.RESPONSE_NAMES get() = fieldNames

fun app.cart2.CityAdapter.write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.cart2.CityFragmentOnly) {
    writer.name("id")
    com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("code")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("name")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
}

fun app.cart2.RegionsAdapter.Companion.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.cart2.AvailableRegions) {
    writer.name("available_regions")
    app.graphql.Adapters.list(app.graphql.Adapters.nullable(app.graphql.Adapters.obj(app.cart2.NamedItemAdapter, true)))
        .toJson(writer, customScalarAdapters, value.regions as List<app.cart2.AvailableRegion?>)
}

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
    app.graphql.Adapters.list(app.graphql.Adapters.nullable(app.graphql.Adapters.obj(app.cart2.BrandOfferAdapter, true)))
        .toJson(writer, customScalarAdapters, value.offers)
}

val app.cart2.CategoryAdapter.keys get() = fieldNames
