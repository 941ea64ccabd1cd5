/*
 * Converts MaximumPrice to and from a JSON object with the keys final_price and regular_price, and
 * one ValueDouble adapter reads and writes both. fromJson skips unknown keys and clears bit 0 or
 * bit 1 of mask0 as each known key is read. It uses the direct constructor only when both keys
 * were seen. Otherwise a cached reflective constructor gives MaximumPrice's defaults to the
 * missing properties.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MaximumPriceJsonAdapter(moshi: Moshi) : JsonAdapter<MaximumPrice>() {

    private val options: JsonReader.Options = JsonReader.Options.of("final_price", "regular_price")

    private val valueDoubleAdapter = moshi.adapter<ValueDouble>(ValueDouble::class.java, emptySet(), "finalPrice")

    /**
     * Filled lazily by the first fromJson call that finds a key missing, then reused.
     */
    @Volatile
    private var constructor: Constructor<MaximumPrice>? = null

    override fun fromJson(reader: JsonReader): MaximumPrice {
        var finalPrice: ValueDouble? = null
        var regularPrice: ValueDouble? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key with a JSON null value throws, and the error names both the
                    // property and the JSON key.
                    finalPrice = this.valueDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalPrice", "final_price", reader)
                    mask0 = mask0 and (1 shr 0).inv()
                }
                1 -> {
                    regularPrice = this.valueDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regularPrice", "regular_price", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()

        // Both bits cleared means every property was read, so no defaults are needed
        return if (mask0 == -4) MaximumPrice(finalPrice as ValueDouble, regularPrice as ValueDouble) else {
            // Example: if only regular_price is present, mask0 = -1 and not 2 = -3, so bit 0 is
            // still set and finalPrice falls back to a no-argument ValueDouble.
            val localConstructor = this.constructor ?: MaximumPrice::class.java.getDeclaredConstructor(ValueDouble::class.java, ValueDouble::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            localConstructor.newInstance(finalPrice, regularPrice, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MaximumPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("final_price")
        this.valueDoubleAdapter.toJson(writer, value_.finalPrice)
        writer.name("regular_price")
        this.valueDoubleAdapter.toJson(writer, value_.regularPrice)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the length of GeneratedJsonAdapter(MaximumPrice).
        return StringBuilder(34).apply { append("GeneratedJsonAdapter(").append("MaximumPrice").append(')') }.toString()
    }
}
