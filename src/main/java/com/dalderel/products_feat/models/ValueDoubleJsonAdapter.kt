/*
 * Converts ValueDouble to and from a JSON object with one key, {"value": number}. fromJson reads
 * that key with the Double adapter and marks it in mask. If the key never appears, the cached
 * default-argument constructor supplies 0.0 instead. toJson always writes the key.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ValueDoubleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValueDouble>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val doubleAdapter: JsonAdapter<Double>
    @Volatile
    private var constructorRef: Constructor<ValueDouble>? = null

    init {
        val type: Type = Double::class.javaPrimitiveType!!
        doubleAdapter = moshi.adapter(type, emptySet(), "value")
    }

    override fun fromJson(reader: JsonReader): ValueDouble {
        var mask: Int
        // 0.0 is only a placeholder passed when the key is absent; the constructor replaces it
        // because mask bit 0 is still set.
        var value: Double? = 0.0
        reader.beginObject()
        mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        // An explicit JSON null is rejected; it is not mapped to 0.0.
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    mask = mask and -2
                }
            }
        }
        reader.endObject()
        // A cleared bit marks the property as read from JSON; otherwise the constructor default is used
        if (mask == -2) {
            return ValueDouble(value as Double)
        }
        // Reached only when "value" was absent. For example, {} leaves mask = -1, so the
        // constructor gets (0.0, -1, null) and uses the declared default.
        val constructor = constructorRef ?: ValueDouble::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        return constructor.newInstance(value, mask, null)
    }

    /**
     * A null ValueDouble throws; wrap the adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ValueDouble?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ValueDouble)"
}
