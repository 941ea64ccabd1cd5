/*
 * Converts AppConfiguration objects to and from a JSON object with ten snake_case keys, using
 * Moshi. fromJson walks the object once and matches each key against the options table by index.
 * It hands each value to one of four shared adapters and holds the results in local nullable
 * variables. Only after the object closes does it demand every field except store_name and build
 * the configuration. toJson writes all ten keys in one fixed order using the same adapters, which
 * are looked up once in the constructor, so no state carries over between calls.
 */
package com.app.ui.models

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import util.ToStringHelper

class AppConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfiguration>() {

    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on, so reordering or inserting a name without renumbering those
     * branches would put values into the wrong fields; for example, android_version sits at index
     * 2.
     */
    private val options: Options = Options.of("limited_stock_qty_threshold","limited_stock_qty_text","android_version","store_name","minimum_order_amount","electronics_delivery_days","deals_page_title_en","deals_page_title_ar","include_discount_in_minimum_order_amount","show_delivery_interval")
    /**
     * There is one adapter per value type, shared by every field of that type: intAdapter serves
     * four fields, stringAdapter three and booleanAdapter two.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType as Type, emptySet(), "limitedStockQuantityThreshold")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "limitedStockQuantityText")
    /**
     * Used only for store_name, the one field that fromJson accepts as absent or null.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "storeName")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType as Type, emptySet(), "includeDiscountInMinimumOrder")

    override fun toString(): String = ToStringHelper.build(38, "GeneratedJsonAdapter(AppConfiguration)")

    /**
     * Keys may arrive in any order, and a key seen twice keeps its last value, since each branch
     * simply overwrites its local. Every local starts null so that, after the loop, null means the
     * key never appeared.
     */
    override fun fromJson(reader: JsonReader): AppConfiguration {
        reader.beginObject()
        var limitedStockQuantityThreshold: Int? = null
        var limitedStockQuantityText: String? = null
        var androidVersion: Int? = null
        var storeName: String? = null
        var minimumOrderAmount: Int? = null
        var electronicsDeliveryDays: Int? = null
        var dealsPageTitleEn: String? = null
        var dealsPageTitleAr: String? = null
        var includeDiscountInMinimumOrder: Boolean? = null
        var showDeliverInterval: Boolean? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returns -1 for a key outside options without consuming it, so
                    // both the name and its value must be skipped, whatever their shape, before
                    // the next hasNext; for example, "promo": {"a": 1} is discarded whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here is rejected at once, with both the property and the key
                    // named, instead of being mistaken later for a missing key.
                    limitedStockQuantityThreshold = intAdapter.fromJson(reader)
                    if (limitedStockQuantityThreshold == null) throw Util.unexpectedNull("limitedStockQuantityThreshold", "limited_stock_qty_threshold", reader)
                }
                1 -> {
                    limitedStockQuantityText = stringAdapter.fromJson(reader)
                    if (limitedStockQuantityText == null) throw Util.unexpectedNull("limitedStockQuantityText", "limited_stock_qty_text", reader)
                }
                2 -> {
                    androidVersion = intAdapter.fromJson(reader)
                    if (androidVersion == null) throw Util.unexpectedNull("androidVersion", "android_version", reader)
                }
                // store_name has no null check here and none after the loop, so an explicit null
                // and a missing key both reach the constructor as null.
                3 -> storeName = nullableStringAdapter.fromJson(reader)
                4 -> {
                    minimumOrderAmount = intAdapter.fromJson(reader)
                    if (minimumOrderAmount == null) throw Util.unexpectedNull("minimumOrderAmount", "minimum_order_amount", reader)
                }
                5 -> {
                    electronicsDeliveryDays = intAdapter.fromJson(reader)
                    if (electronicsDeliveryDays == null) throw Util.unexpectedNull("electronicsDeliveryDays", "electronics_delivery_days", reader)
                }
                6 -> {
                    dealsPageTitleEn = stringAdapter.fromJson(reader)
                    if (dealsPageTitleEn == null) throw Util.unexpectedNull("dealsPageTitleEn", "deals_page_title_en", reader)
                }
                7 -> {
                    dealsPageTitleAr = stringAdapter.fromJson(reader)
                    if (dealsPageTitleAr == null) throw Util.unexpectedNull("dealsPageTitleAr", "deals_page_title_ar", reader)
                }
                8 -> {
                    includeDiscountInMinimumOrder = booleanAdapter.fromJson(reader)
                    if (includeDiscountInMinimumOrder == null) throw Util.unexpectedNull("includeDiscountInMinimumOrder", "include_discount_in_minimum_order_amount", reader)
                }
                9 -> {
                    showDeliverInterval = booleanAdapter.fromJson(reader)
                    if (showDeliverInterval == null) throw Util.unexpectedNull("showDeliverInterval", "show_delivery_interval", reader)
                }
            }
        }
        reader.endObject()
        
        // The checks run in this order, so the error names the earliest missing field in the list;
        // for example, an object holding only android_version fails on
        // limited_stock_qty_threshold.
        if (limitedStockQuantityThreshold == null) throw Util.missingProperty("limitedStockQuantityThreshold", "limited_stock_qty_threshold", reader)
        if (limitedStockQuantityText == null) throw Util.missingProperty("limitedStockQuantityText", "limited_stock_qty_text", reader)
        if (androidVersion == null) throw Util.missingProperty("androidVersion", "android_version", reader)
        if (minimumOrderAmount == null) throw Util.missingProperty("minimumOrderAmount", "minimum_order_amount", reader)
        if (electronicsDeliveryDays == null) throw Util.missingProperty("electronicsDeliveryDays", "electronics_delivery_days", reader)
        if (dealsPageTitleEn == null) throw Util.missingProperty("dealsPageTitleEn", "deals_page_title_en", reader)
        if (dealsPageTitleAr == null) throw Util.missingProperty("dealsPageTitleAr", "deals_page_title_ar", reader)
        if (includeDiscountInMinimumOrder == null) throw Util.missingProperty("includeDiscountInMinimumOrder", "include_discount_in_minimum_order_amount", reader)
        if (showDeliverInterval == null) throw Util.missingProperty("showDeliverInterval", "show_delivery_interval", reader)

        // Arguments are passed by position; storeName, fourth, is the only one that may be null.
        return AppConfiguration(limitedStockQuantityThreshold, limitedStockQuantityText, androidVersion, storeName, minimumOrderAmount, electronicsDeliveryDays, dealsPageTitleEn, dealsPageTitleAr, includeDiscountInMinimumOrder, showDeliverInterval)
    }

    override fun toJson(writer: JsonWriter, value_: AppConfiguration?) {
        // Writing starts only after this check, so a null value throws before any part of an
        // object reaches the writer.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // fromJson accepts keys in any order, so this sequence only shapes the text produced;
        // storeName goes through nullableStringAdapter, unlike the other strings.
        writer.name("limited_stock_qty_threshold")
        intAdapter.toJson(writer, value_.limitedStockQuantityThreshold)
        writer.name("limited_stock_qty_text")
        stringAdapter.toJson(writer, value_.limitedStockQuantityText)
        writer.name("android_version")
        intAdapter.toJson(writer, value_.androidVersion)
        writer.name("store_name")
        nullableStringAdapter.toJson(writer, value_.storeName)
        writer.name("minimum_order_amount")
        intAdapter.toJson(writer, value_.minimumOrderAmount)
        writer.name("electronics_delivery_days")
        intAdapter.toJson(writer, value_.electronicsDeliveryDays)
        writer.name("deals_page_title_en")
        stringAdapter.toJson(writer, value_.dealsPageTitleEn)
        writer.name("deals_page_title_ar")
        stringAdapter.toJson(writer, value_.dealsPageTitleAr)
        writer.name("include_discount_in_minimum_order_amount")
        booleanAdapter.toJson(writer, value_.includeDiscountInMinimumOrder)
        writer.name("show_delivery_interval")
        booleanAdapter.toJson(writer, value_.showDeliverInterval)
        writer.endObject()
    }
}
