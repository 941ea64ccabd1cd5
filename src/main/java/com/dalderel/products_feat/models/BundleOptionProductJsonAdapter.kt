/*
 * Converts between BundleOptionProduct instances and JSON objects with the string keys uid, name
 * and sku. All three fields share one string adapter and all three have defaults. fromJson tracks
 * the keys it sees in a three-bit mask and calls the plain constructor only when every key
 * appeared. Otherwise it goes through the cached Kotlin defaults constructor, so missing keys take
 * their defaults.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class BundleOptionProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BundleOptionProduct>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "sku")

    /**
     * One adapter serves all three keys; its non-null results make a JSON null for any key an
     * error rather than a default.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    @Volatile
    private var cachedConstructor: Constructor<BundleOptionProduct>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BundleOptionProduct").append(')')
    }

    override fun fromJson(reader: JsonReader): BundleOptionProduct {
        var nameProperty: String? = null
        var nameProperty1: String? = null
        var nameProperty2: String? = null
        // Each cleared bit marks a defaulted parameter that was read from JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Duplicate keys are not rejected: a later uid overwrites the earlier one and
                    // clears the same bit again.
                    nameProperty = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "uid",
                            "uid",
                            reader,
                        )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    nameProperty1 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    nameProperty2 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "sku",
                            "sku",
                            reader,
                        )
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, i.e. uid, name and sku were all read. Example: a
        // body with only sku gives -1 and ~4 = -5, so uid and name fall back to their defaults.
        if (mask0 == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            return BundleOptionProduct(
                nameProperty as String,
                nameProperty1 as String,
                nameProperty2 as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.cachedConstructor ?: BundleOptionProduct::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.cachedConstructor = it }
            // Missing keys arrive as null strings; their set bits in mask0 make the constructor
            // use the empty-string defaults instead.
            return localConstructor.newInstance(
                nameProperty,
                nameProperty1,
                nameProperty2,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BundleOptionProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, so this output read back by fromJson takes the direct
        // constructor path.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }
}
