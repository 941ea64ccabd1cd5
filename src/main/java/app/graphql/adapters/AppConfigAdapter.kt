/*
 * Converts the store configuration object between GraphQL JSON and StoreConfig. fromJson walks the
 * object's keys, matches each against the names list by position and decodes it with the nullable
 * adapter for its type; toJson writes the same nine keys back in list order. Every property is
 * nullable, so a key missing from the response leaves its property null rather than failing.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.StoreConfig
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AppConfigAdapter : Adapter<StoreConfig> {
    /**
     * A name's index in this list is its branch number in fromJson, so inserting or reordering a
     * name means renumbering the when branches to match; moving store_name to the front, for
     * example, would make index 0 decode it.
     */
    val names = listOf(
        "android_version",
        "limited_qty_text",
        "limited_qty_threshold",
        "store_name",
        "minimum_order_amount",
        "source_delivery_buffer",
        "deals_page_title_en",
        "deals_page_title_ar",
        "include_discount_in_minimum_order_amount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreConfig {
        var androidVersion: String? = null
        var limitedQtyText: String? = null
        var limitedQtyThreshold: Int? = null
        var storeName: String? = null
        var minimumOrderAmount: Int? = null
        var sourceDeliveryBuffer: Int? = null
        var dealsPageTitleEn: String? = null
        var dealsPageTitleAr: String? = null
        var includeDiscountInMinimumOrderAmount: Boolean? = null
        // The loop ends at the first selectName result outside 0..8, once no listed key remains in
        // the object; a key seen twice keeps the value read last.
        while (true) {
            when (reader.selectName(names)) {
                0 -> androidVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> limitedQtyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // All Int? fields share the NullableIntAdapter adapter and all String? fields share NullableStringAdapter; a
                // field's type change must switch both x and F.
                2 -> limitedQtyThreshold = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> storeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> minimumOrderAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> sourceDeliveryBuffer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> dealsPageTitleEn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> dealsPageTitleAr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> includeDiscountInMinimumOrderAmount = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Construction cannot fail on missing data because every argument is nullable; a response
        // with only store_name yields a StoreConfig whose other eight properties are null.
        return StoreConfig(
            androidVersion = androidVersion,
            limitedQtyText = limitedQtyText,
            limitedQtyThreshold = limitedQtyThreshold,
            storeName = storeName,
            minimumOrderAmount = minimumOrderAmount,
            sourceDeliveryBuffer = sourceDeliveryBuffer,
            dealsPageTitleEn = dealsPageTitleEn,
            dealsPageTitleAr = dealsPageTitleAr,
            includeDiscountInMinimumOrderAmount = includeDiscountInMinimumOrderAmount,
        )
    }

    /**
     * Writes all nine keys every time, emitting JSON null for null properties instead of omitting
     * them, so a round trip through fromJson restores the same values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreConfig) {
        writer.name("android_version")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.androidVersion)
        writer.name("limited_qty_text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.limitedQtyText)
        writer.name("limited_qty_threshold")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.limitedQtyThreshold)
        writer.name("store_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeName)
        writer.name("minimum_order_amount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimumOrderAmount)
        writer.name("source_delivery_buffer")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.sourceDeliveryBuffer)
        writer.name("deals_page_title_en")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealsPageTitleEn)
        writer.name("deals_page_title_ar")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealsPageTitleAr)
        writer.name("include_discount_in_minimum_order_amount")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.includeDiscountInMinimumOrderAmount)
    }
}
