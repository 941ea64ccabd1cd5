/*
 * Supplies fromJson and toJson extensions for several app.cart2 adapters. Each fromJson extension
 * delegates to read with the same reader and scalar adapters. The toJson extensions write every
 * field by name through app.graphql.Adapters, calling name right before each value so keys and
 * values stay paired. Nested objects and lists are written through obj, nullable and list wrappers
 * around the matching app.cart2 adapters. Scalars without a nullable wrapper must be non-null in
 * the value passed in.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Adapters

/**
 * Writes a carousel fragment. Every field is written non-null except products, which is a nullable
 * object written through CartItemsAdapter.
 */
fun app.cart2.CategoryParser.Companion.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.cart2.FragmentCarousel) {
    // The write order here is code, id, name, and so on, not alphabetical by property. Changing it
    // only changes the key order in the output.
    writer.name("code"); Adapters.string.toJson(writer, customScalarAdapters, value.code)
    writer.name("id"); Adapters.int.toJson(writer, customScalarAdapters, value.id)
    writer.name("name"); Adapters.string.toJson(writer, customScalarAdapters, value.name)
    writer.name("sort_order"); Adapters.int.toJson(writer, customScalarAdapters, value.sort_order)
    writer.name("subtitle"); Adapters.string.toJson(writer, customScalarAdapters, value.subtitle)
    writer.name("products"); Adapters.nullable(Adapters.obj(app.cart2.CartItemsAdapter)).toJson(writer, customScalarAdapters, value.products)
    writer.name("title"); Adapters.string.toJson(writer, customScalarAdapters, value.title)
    writer.name("type"); Adapters.string.toJson(writer, customScalarAdapters, value.type)
}

/**
 * Gives OrderAdapter2 a fromJson name that forwards to its read.
 */
fun app.cart2.OrderAdapter2.fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters) =
    read(reader, customScalarAdapters)

/** Writes the fields [app.cart2.OrderAdapter2] reads, in its order. */
@Suppress("UNCHECKED_CAST")
fun app.cart2.OrderAdapter2.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.cart2.OrderDetailsFragment2) {
    // is_editable is written as a nullable Boolean, while can_cancel at the end is written
    // non-null.
    writer.name("is_editable"); Adapters.nullableBoolean.toJson(writer, customScalarAdapters, value.is_editable)
    writer.name("loyalty_points_consumed"); Adapters.int.toJson(writer, customScalarAdapters, value.loyalty_points_consumed)
    writer.name("loyalty_currency_amount_consumed"); Adapters.double.toJson(writer, customScalarAdapters, value.loyalty_currency_amount_consumed)
    // The cast gives the list adapter the element type it expects. The list must be non-null,
    // while its entries may be null.
    writer.name("finalized_substitutions"); Adapters.list(Adapters.nullable(Adapters.obj(app.cart2.OrderAdapter))).toJson(writer, customScalarAdapters, value.finalized_substitutions as List<app.cart2.FinalizedSubstitution?>)
    writer.name("shipping_method"); Adapters.string.toJson(writer, customScalarAdapters, value.shipping_method)
    // shipping_address may be null. It is written by AddressAdapter as an unbuffered object.
    writer.name("shipping_address"); Adapters.nullable(Adapters.obj(app.cart2.AddressAdapter)).toJson(writer, customScalarAdapters, value.shipping_address)
    // payment_methods and orderRate are nullable lists of nullable entries, so null is allowed at
    // both levels.
    writer.name("payment_methods"); Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(app.cart2.NameTypeAdapter)))).toJson(writer, customScalarAdapters, value.payment_methods as List<app.cart2.PaymentMethod2?>?)
    // id, number, status and order_date are written as non-null strings, while status_code,
    // orderComment and cancellation_reason may be null.
    writer.name("id"); Adapters.string.toJson(writer, customScalarAdapters, value.id)
    writer.name("orderRate"); Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(app.cart2.TaxRateAdapter)))).toJson(writer, customScalarAdapters, value.orderRate as List<app.cart2.OrderRate?>?)
    writer.name("orderComment"); Adapters.nullableString.toJson(writer, customScalarAdapters, value.orderComment)
    writer.name("number"); Adapters.string.toJson(writer, customScalarAdapters, value.number)
    writer.name("status"); Adapters.string.toJson(writer, customScalarAdapters, value.status)
    writer.name("status_code"); Adapters.nullableString.toJson(writer, customScalarAdapters, value.status_code)
    writer.name("order_date"); Adapters.string.toJson(writer, customScalarAdapters, value.order_date)
    writer.name("cancellation_reason"); Adapters.nullableString.toJson(writer, customScalarAdapters, value.cancellation_reason)
    writer.name("delivery_schedule"); Adapters.nullable(Adapters.obj(app.cart2.DateRangeAdapter)).toJson(writer, customScalarAdapters, value.delivery_schedule)
    writer.name("store_location"); Adapters.nullable(Adapters.obj(app.cart2.IdNameAdapter)).toJson(writer, customScalarAdapters, value.store_location)
    // order_type is written directly as its rawValue string, without an adapter.
    writer.name("order_type"); writer.value(value.order_type.rawValue)
    // items, like finalized_substitutions, is a non-null list of nullable entries, each written by
    // ItemAdapter.
    writer.name("items"); Adapters.list(Adapters.nullable(Adapters.obj(app.cart2.ItemAdapter))).toJson(writer, customScalarAdapters, value.items as List<app.cart2.OrderItem2?>)
    // total is a required object written by CartPricesAdapter4, with no nullable wrapper.
    writer.name("total"); Adapters.obj(app.cart2.CartPricesAdapter4).toJson(writer, customScalarAdapters, value.total)
    writer.name("estimated_earned_points"); Adapters.int.toJson(writer, customScalarAdapters, value.estimated_earned_points)
    writer.name("can_cancel"); Adapters.boolean.toJson(writer, customScalarAdapters, value.can_cancel)
}

/**
 * Forwards to AttributesAdapter's read, in the same way as the OrderAdapter2 extension.
 */
fun app.cart2.AttributesAdapter.fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters) =
    read(reader, customScalarAdapters)

/**
 * Writes only attributes, as a nullable list of nullable entries, each written by
 * AttributeOptionAdapter. The value passed in has type CouponRepository.
 */
fun app.cart2.AttributesAdapter.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.cart2.CouponRepository) {
    writer.name("attributes")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(app.cart2.AttributeOptionAdapter)))).toJson(writer, customScalarAdapters, value.attributes)
}
