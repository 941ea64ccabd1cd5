package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import nd.JsonAdapter
import nd.JsonReader
import nd.JsonWriter
import nd.Moshi
import nd.n_2
import od.Util

internal class AttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attribute>() {
    /**
     * Each name's position in this list is the case number matched in fromJson.
     */
    private val options: n_2 = n_2.of("key", "label", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String = "GeneratedJsonAdapter(Attribute)"

    override fun fromJson(reader: JsonReader): Attribute {
        reader.c()
        var key: String? = null
        var label: String? = null
        var value_: String? = null
        // All bits start set, and each field read clears its own bit.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.D(options)) {
                -1 -> {
                    reader.N()
                    reader.x()
                }

                0 -> {
                    // A JSON null for any of these three throws rather than using the default.
                    key =
                        stringAdapter.fromJson(reader) ?: throw Util.l("key", "key", reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    label =
                        stringAdapter.fromJson(reader) ?: throw Util.l("label", "label", reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    value_ =
                        stringAdapter.fromJson(reader) ?: throw Util.l(
                            "value__",
                            "value",
                            reader
                        )
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.f()
        // 0xfffffff8 means the three low bits are clear, one per field. With only key present,
        // mask is 0xfffffffe, so label and value fall back to empty strings.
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
            Util.c
        ).also { this.cachedConstructor = it }
        return localConstructor.newInstance(
            key,
            label,
            value_,
            mask,
            null
        )
    }

    /**
     * This is volatile so the constructor cached by one thread is visible to others.
     */
    @Volatile
    private var cachedConstructor: Constructor<Attribute>? = null

    override fun toJson(writer: JsonWriter, value: Attribute?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.z("key")
        stringAdapter.toJson(writer, value.key)
        writer.z("label")
        stringAdapter.toJson(writer, value.label)
        writer.z("value")
        stringAdapter.toJson(writer, value.value)
        writer.u()
    }
}
