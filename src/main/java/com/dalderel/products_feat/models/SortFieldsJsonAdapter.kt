/*
 * Converts SortFields to and from a JSON object with the keys "default" and "options". fromJson
 * walks the object's keys and decodes each known key with its own delegate adapter, clearing a bit
 * in mask0 for each key it finds. It then builds the object directly, or through the
 * default-argument constructor so that absent keys take the data class defaults. toJson always
 * writes both keys in a fixed order, and the reflective constructor is looked up on first need and
 * kept in constructorRef.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class SortFieldsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SortFields>() {
    /**
     * selectName returns an index into this table, so 0 means "default" and 1 means "options"; the
     * when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default", "options")
    private val defaultAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "default")
    private val optionsAdapter: JsonAdapter<List<OptionX>>
    /**
     * Caches the default-argument constructor; it is volatile so a lookup made on one thread is
     * seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SortFields>? = null

    init {
        val type: Type = Types.newParameterizedType(List::class.java, OptionX::class.java)
        optionsAdapter = moshi.adapter(type, emptySet(), "options")
    }

    override fun fromJson(reader: JsonReader): SortFields {
        var mask0: Int
        reader.beginObject()
        var defaultValue: String? = null
        var optionsValue: List<OptionX>? = null
        // -1 has every bit set, so every property starts as missing; "and -2" clears bit 0 for
        // default and "and -3" clears bit 1 for options.
        mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    defaultValue = defaultAdapter.fromJson(reader)
                    if (defaultValue == null) {
                        // A JSON null for a key that is present is rejected; it is not replaced by
                        // the default.
                        throw Util.unexpectedNull(
                            "default",
                            "default",
                            reader
                        )
                    }
                    mask0 = mask0 and -2
                }

                1 -> {
                    optionsValue = optionsAdapter.fromJson(reader)
                    if (optionsValue == null) {
                        throw Util.unexpectedNull(
                            "options_",
                            "options",
                            reader
                        )
                    }
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property read from JSON; the rest fall back to constructor defaults
        return if (mask0 == -4) {
            SortFields(
                defaultValue as String,
                optionsValue as List<OptionX>
            )
        } else {
            // Reached when a key was absent. For example, {"default": "x"} leaves mask0 = -2, so
            // bit 1 tells the constructor to use the empty options list and to ignore the null
            // placeholder passed for it.
            val localConstructor: Constructor<SortFields> =
                constructorRef ?: SortFields::class.java.getDeclaredConstructor(
                    String::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            localConstructor.newInstance(defaultValue, optionsValue, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SortFields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        defaultAdapter.toJson(writer, value_.default)
        writer.name("options")
        optionsAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SortFields)"
}
