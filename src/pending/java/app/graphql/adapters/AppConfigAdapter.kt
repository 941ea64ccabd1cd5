package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.StoreConfig
import d4.d_2
import d4.e_2

object AppConfigAdapter : a_2<StoreConfig> {
    /**
     * A key's position in this list is its branch number in x, so any reordering or insertion must
     * be mirrored there and in F.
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

    /**
     * Every field starts null and stays null when its key is absent, so an empty object yields an
     * all-null StoreConfig. A repeated key keeps the last value read.
     */
    override fun x(reader: d_2, customScalarAdapters: k_2): StoreConfig {
        var androidVersion: String? = null
        var limitedQtyText: String? = null
        var limitedQtyThreshold: Int? = null
        var storeName: String? = null
        var minimumOrderAmount: Int? = null
        var sourceDeliveryBuffer: Int? = null
        var dealsPageTitleEn: String? = null
        var dealsPageTitleAr: String? = null
        var includeDiscountInMinimumOrderAmount: Boolean? = null
        while (true) {
            when (reader.L0(names)) {
                0 -> androidVersion = c_2.f.x(reader, customScalarAdapters)
                1 -> limitedQtyText = c_2.f.x(reader, customScalarAdapters)
                // All Int? fields share the c_2.h adapter and all String? fields share c_2.f; a
                // field's type change must switch both x and F.
                2 -> limitedQtyThreshold = c_2.h.x(reader, customScalarAdapters)
                3 -> storeName = c_2.f.x(reader, customScalarAdapters)
                4 -> minimumOrderAmount = c_2.h.x(reader, customScalarAdapters)
                5 -> sourceDeliveryBuffer = c_2.h.x(reader, customScalarAdapters)
                6 -> dealsPageTitleEn = c_2.f.x(reader, customScalarAdapters)
                7 -> dealsPageTitleAr = c_2.f.x(reader, customScalarAdapters)
                // The only Boolean field, read through a different adapter from the string and
                // integer fields.
                8 -> includeDiscountInMinimumOrderAmount = c_2.i.x(reader, customScalarAdapters)
                else -> break
            }
        }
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
     * Writes all nine keys in the same order as names, null values included.
     */
    override fun F(writer: e_2, customScalarAdapters: k_2, value: StoreConfig) {
        writer.name("android_version")
        c_2.f.F(writer, customScalarAdapters, value.androidVersion)
        writer.name("limited_qty_text")
        c_2.f.F(writer, customScalarAdapters, value.limitedQtyText)
        writer.name("limited_qty_threshold")
        c_2.h.F(writer, customScalarAdapters, value.limitedQtyThreshold)
        writer.name("store_name")
        c_2.f.F(writer, customScalarAdapters, value.storeName)
        writer.name("minimum_order_amount")
        c_2.h.F(writer, customScalarAdapters, value.minimumOrderAmount)
        writer.name("source_delivery_buffer")
        c_2.h.F(writer, customScalarAdapters, value.sourceDeliveryBuffer)
        writer.name("deals_page_title_en")
        c_2.f.F(writer, customScalarAdapters, value.dealsPageTitleEn)
        writer.name("deals_page_title_ar")
        c_2.f.F(writer, customScalarAdapters, value.dealsPageTitleAr)
        writer.name("include_discount_in_minimum_order_amount")
        c_2.i.F(writer, customScalarAdapters, value.includeDiscountInMinimumOrderAmount)
    }
}
