/*
 * Converts between JSON and ConfigurableVariantJSON, whose only key is product. fromJson notes in
 * mask whether product appeared. If it did, even as JSON null, the value goes straight to the
 * primary constructor. Otherwise a reflective defaults constructor, looked up once and cached,
 * fills in the declared default of null. Unknown keys are skipped.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigurableVariantJSONJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigurableVariantJSON>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product")

    private val productAdapter: JsonAdapter<ProductJSON> = moshi.adapter(ProductJSON::class.java, emptySet(), "product")

    @Volatile
    private var constructorRef: Constructor<ConfigurableVariantJSON>? = null

    override fun fromJson(reader: JsonReader): ConfigurableVariantJSON {
        reader.beginObject()
        var product: ProductJSON? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    product = productAdapter.fromJson(reader)
                    // -2 is -1 with bit 0 cleared; there is no null check, so "product": null is
                    // accepted.
                    mask = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return ConfigurableVariantJSON(product)
        }
        // The parameters are the product, the int mask (still -1, so the default is used) and a
        // marker passed as null.
        val localConstructor = (
            constructorRef
                ?: ConfigurableVariantJSON::class.java.getDeclaredConstructor(
                    ProductJSON::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            )

        return localConstructor.newInstance(
            product,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfigurableVariantJSON?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // The product key is written on every call, whatever product holds.
        writer.name("product")
        productAdapter.toJson(writer, value.product)

        writer.endObject()
    }

    override fun toString(): String = buildString(
        45,
    ) {
        append("GeneratedJsonAdapter(").append("ConfigurableVariantJSON").append(')')
    }
}
