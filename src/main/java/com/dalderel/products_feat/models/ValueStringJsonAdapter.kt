/*
 * Converts ValueString to and from a JSON object with one key, {"value": string}. Unlike the
 * numeric adapters, it holds an absent value as null. The bit mask in result then tells the cached
 * default-argument constructor to substitute the empty string. toJson writes the key every time.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValueStringJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValueString>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    /**
     * The adapter is typed as nullable so fromJson can detect a JSON null and reject it itself.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")
    @Volatile
    private var constructorRef: Constructor<ValueString>? = null

    override fun fromJson(reader: JsonReader): ValueString {
        var result: Int
        reader.beginObject()
        var value: String? = null
        // Despite its name, result is the presence bit mask: -1 means "value" has not been read
        // yet, and -2 means it has.
        result = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    result = result and -2
                }
            }
        }
        reader.endObject()
        // A cleared bit marks the property as read from JSON; otherwise the constructor default is used
        if (result == -2) {
            return ValueString(value as String)
        }
        // For {}, the call is newInstance(null, -1, null); bit 0 is set, so the constructor
        // ignores the null and uses the default.
        val constructor = constructorRef ?: ValueString::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        return constructor.newInstance(value, result, null)
    }

    override fun toJson(writer: JsonWriter, value_: ValueString?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ValueString)"
}
