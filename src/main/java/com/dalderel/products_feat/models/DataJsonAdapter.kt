/*
 * Reads and writes Data as a JSON object with a single products key, delegating the nested value
 * to Moshi's adapter for Products. Because products is the only property, it maps to bit 0 of
 * mask0, so reading it sets the mask straight to -2. If the key is absent the mask stays -1, and
 * the cached synthetic constructor supplies the default Products(). A JSON null for products
 * throws instead of defaulting, and unknown keys are skipped.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("products")

    private val productsAdapter: JsonAdapter<Products> = moshi.adapter(
        Products::class.java,
        emptySet(),
        "products"
    )

    /**
     * Filled on the first read that lacks products and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()

        var products: Products? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    products = productsAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("products", "products", reader)
                    mask0 = -2
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (mask0 == -2) {
            return Data(products!!)
        }

        // Missing products fall back to the default via the synthetic constructor
        val localConstructor = constructorRef
            ?: Data::class.java.getDeclaredConstructor(
                Products::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Here products is null and mask0 is -1, so the set bit 0 tells the constructor to ignore
        // the null and use the declared default.
        return localConstructor.newInstance(products, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Data)"
}
