/*
 * Reads and writes AppDeliveryArea as a JSON object whose keys match the property names exactly,
 * using Moshi. fromJson collects the four values in nullable locals while skipping unknown keys,
 * then insists on all four before building the area; toJson writes them back in a fixed order.
 * Three shared adapters, one per value type, are looked up once when this adapter is constructed,
 * and stringAdapter serves both title and sourceCode.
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

class AppDeliveryAreaJsonAdapter(moshi: Moshi) : JsonAdapter<AppDeliveryArea>() {

    /**
     * Each name's position is the index that the when in fromJson branches on, so the two must
     * change together.
     */
    private val options: Options = Options.of("deliveryAreaId", "title", "sourceCode", "enabled")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType as Type, emptySet(), "deliveryAreaId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType as Type, emptySet(), "enabled")

    override fun toString(): String = ToStringHelper.build(37, "GeneratedJsonAdapter(AppDeliveryArea)")

    override fun fromJson(reader: JsonReader): AppDeliveryArea {
        reader.beginObject()
        var deliveryAreaId: Long? = null
        var title: String? = null
        var sourceCode: String? = null
        var enabled: Boolean? = null
        
        // Any key order is accepted, and a repeated key keeps its last value. A JSON null for a
        // known key fails at once through unexpectedNull, while an unknown key is skipped along
        // with its value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deliveryAreaId = longAdapter.fromJson(reader)
                    if (deliveryAreaId == null) throw Util.unexpectedNull("deliveryAreaId", "deliveryAreaId", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    sourceCode = stringAdapter.fromJson(reader)
                    if (sourceCode == null) throw Util.unexpectedNull("sourceCode", "sourceCode", reader)
                }
                3 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) throw Util.unexpectedNull("enabled", "enabled", reader)
                }
            }
        }
        reader.endObject()
        
        // Once the object has closed, a null local can only mean the key never appeared; for
        // example, {"title":"A"} fails here on deliveryAreaId first.
        if (deliveryAreaId == null) throw Util.missingProperty("deliveryAreaId", "deliveryAreaId", reader)
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (sourceCode == null) throw Util.missingProperty("sourceCode", "sourceCode", reader)
        if (enabled == null) throw Util.missingProperty("enabled", "enabled", reader)

        return AppDeliveryArea(deliveryAreaId, title, sourceCode, enabled)
    }

    override fun toJson(writer: JsonWriter, value_: AppDeliveryArea?) {
        // Nothing is written before this check, so a null area throws without leaving a partial
        // object in the writer.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deliveryAreaId")
        longAdapter.toJson(writer, value_.deliveryAreaId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("sourceCode")
        stringAdapter.toJson(writer, value_.sourceCode)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
