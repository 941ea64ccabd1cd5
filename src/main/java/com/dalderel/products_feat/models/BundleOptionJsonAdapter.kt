/*
 * Reads and writes BundleOption JSON objects keyed uid, quantity, position, price and product.
 * fromJson collects each known key into a local and clears a mask bit only for the three defaulted
 * parameters. It then builds the option either directly or through the cached Kotlin defaults
 * constructor. price and product have no defaults, so a missing one is reported as a missing
 * property on both paths.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class BundleOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BundleOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "quantity", "position", "price",
            "product")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")

    /**
     * Used for both quantity and position, which are both nullable integers.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "quantity")

    /**
     * Primitive float adapter; a JSON null for price is rejected below rather than stored.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "price")

    private val productAdapter: JsonAdapter<ProductJSON> = moshi.adapter(ProductJSON::class.java, emptySet(),
        "product")

    /**
     * Filled on the first call that lacks a defaulted key; volatile so other threads see the
     * stored constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<BundleOption>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BundleOption").append(')')
    }

    override fun fromJson(reader: JsonReader): BundleOption {
        var nameProperty: String? = null
        var nullableIntProperty: Int? = null
        var nullableIntProperty1: Int? = null
        var floatProperty: Float? = null
        var nameProperty1: ProductJSON? = null
        // Each cleared bit marks a defaulted parameter that was read from JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nameProperty = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "uid",
                            "uid",
                            reader,
                        )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // An explicit null keeps quantity null, while an absent key lets the default 0
                    // apply.
                    nullableIntProperty = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    nullableIntProperty1 = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // No mask bit is cleared for price or product because they carry no default
                    // and are checked separately before construction.
                    floatProperty = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "price",
                            "price",
                            reader,
                        )

                }

                4 -> {
                    nameProperty1 = productAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "product",
                            "product",
                            reader,
                        )

                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 (uid, quantity, position) are cleared; price and product never
        // touch the mask. Example: a body with uid and price only gives -1 and ~1 = -2, so the
        // reflective branch runs.
        if (mask0 == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            return BundleOption(
                nameProperty as String,
                nullableIntProperty,
                nullableIntProperty1,
                floatProperty ?: throw Util.missingProperty("price", "price", reader),
                nameProperty1 ?: throw Util.missingProperty("product", "product", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.cachedConstructor ?: BundleOption::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Float::class.javaPrimitiveType,
                ProductJSON::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.cachedConstructor = it }
            // Checked after the lookup but before newInstance, so a missing required key raises a
            // missing-property error instead of failing inside the reflective call.
            if (floatProperty == null) {
                throw Util.missingProperty("price", "price", reader)
            }
            if (nameProperty1 == null) {
                throw Util.missingProperty("product", "product", reader)
            }
            // mask0 tells the constructor which of the first three parameters to replace with
            // defaults; the final null fills the marker parameter.
            return localConstructor.newInstance(
                nameProperty,
                nullableIntProperty,
                nullableIntProperty1,
                floatProperty,
                nameProperty1,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BundleOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options; quantity and position both go through
        // integerAdapter, so a null value is handed to the writer as null.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)

        writer.name("quantity")
        integerAdapter.toJson(writer, value_.quantity)

        writer.name("position")
        integerAdapter.toJson(writer, value_.position)

        writer.name("price")
        floatAdapter.toJson(writer, value_.price)

        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.endObject()
    }
}
