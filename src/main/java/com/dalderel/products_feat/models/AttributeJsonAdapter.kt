/*
 * Converts Attribute to and from JSON with Moshi, sharing one String adapter for all three fields.
 * fromJson records which keys it saw as cleared bits in a mask. After the object closes, a
 * complete set of keys calls the constructor directly. Otherwise the mask is passed to the cached
 * synthetic defaults constructor, so each missing field becomes "". toJson refuses a null value
 * and writes key, label and value in that order.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class AttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attribute>() {
    /**
     * Index 0 is key, 1 is label and 2 is value; these match the branches below and mask bits 0 to
     * 2.
     */
    private val options: Options = Options.of("key", "label", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String = "GeneratedJsonAdapter(Attribute)"

    override fun fromJson(reader: JsonReader): Attribute {
        reader.beginObject()
        var key: String? = null
        var label: String? = null
        var value_: String? = null
        // Starts with every bit set; reading key clears bit 0, label bit 1, and value bit 2.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here is an error, not a request for the default.
                    key =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    label =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    value_ =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "value__",
                            "value",
                            reader
                        )
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means only the low three bits are cleared, so all three keys appeared.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Attribute(
                key = key as String,
                label = label as String,
                value = value_ as String
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<Attribute> = this.cachedConstructor ?: Attribute::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.cachedConstructor = it }
        // For input containing only "value", the mask is 0xfffffffc, so the constructor replaces
        // key and label with "" and keeps the parsed value. The final null fills the marker
        // parameter.
        return localConstructor.newInstance(
            key,
            label,
            value_,
            mask,
            null
        )
    }

    @Volatile
    private var cachedConstructor: Constructor<Attribute>? = null

    override fun toJson(writer: JsonWriter, value: Attribute?) {
        // Callers that must write null have to wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
