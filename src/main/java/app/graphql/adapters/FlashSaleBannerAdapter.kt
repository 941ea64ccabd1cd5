/*
 * Converts a flash sale banner link between JSON and FlashSaleLinkResponse. All five keys are
 * optional strings, so a missing key or a JSON null gives a null property and nothing here throws
 * for absent data. fromJson fills locals by index in fieldNames and passes them to the constructor
 * by position, and toJson writes the same five keys in the same order.
 */
package app.graphql.adapters

import app.graphql.FlashSaleLinkResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FlashSaleBannerAdapter : Adapter<FlashSaleLinkResponse> {
    /**
     * Index order here drives the when cases in fromJson: link_object_url_key is 3 and link_type
     * is 4.
     */
    val fieldNames = listOf("title",
        "flash_sale_start_time_timezone_adjusted",
        "flash_sale_end_time_timezone_adjusted",
        "link_object_url_key",
        "link_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashSaleLinkResponse {
        var title : String? = null
        var flashSaleStartTimeTimezoneAdjusted : String? = null
        var flashSaleEndTimeTimezoneAdjusted : String? = null
        // Holds the link_object_url_key value, which toJson writes back from the property
        // linkObjectUrlKey.
        var flashSaleEventUrl : String? = null
        var objectType : String? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> flashSaleStartTimeTimezoneAdjusted = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> flashSaleEndTimeTimezoneAdjusted = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> flashSaleEventUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> objectType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Arguments are positional, so each value lands in the constructor parameter at its place
        // whatever the local is called. For example, {"link_type":"category"} gives "category" as
        // the fifth property and null for the other four.
        return FlashSaleLinkResponse(
            title,
            flashSaleStartTimeTimezoneAdjusted,
            flashSaleEndTimeTimezoneAdjusted,
            flashSaleEventUrl,
            objectType
        )
    }

    /**
     * Always writes all five keys into the object the caller opened, with null for absent values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlashSaleLinkResponse) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("flash_sale_start_time_timezone_adjusted")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.flashSaleStartTimeTimezoneAdjusted)
        writer.name("flash_sale_end_time_timezone_adjusted")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.flashSaleEndTimeTimezoneAdjusted)
        writer.name("link_object_url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkObjectUrlKey)
        writer.name("link_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkType)
    }

}
