/*
 * Converts MinimumPrice to and from a JSON object with the keys discount, final_price and
 * regular_price. discount has its own adapter, while both prices share one ValueDouble adapter.
 * fromJson ignores other keys and clears bits 0 to 2 of mask0 as the known keys are read. It
 * constructs directly only when all three keys were seen. Otherwise a reflective constructor,
 * cached after the first lookup, fills the missing fields with MinimumPrice's defaults; toJson
 * always writes all three keys.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MinimumPriceJsonAdapter(moshi: Moshi) : JsonAdapter<MinimumPrice>() {

    /**
     * The positions set selectName's results: discount gives 0, final_price 1, regular_price 2,
     * and an unknown key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discount", "final_price", "regular_price")

    private val discountAdapter = moshi.adapter<DiscountX>(DiscountX::class.java, emptySet(), "discount")

    private val valueDoubleAdapter = moshi.adapter<ValueDouble>(ValueDouble::class.java, emptySet(), "finalPrice")

    /**
     * Shared by every fromJson call on this adapter; Volatile makes the cached lookup visible
     * across threads.
     */
    @Volatile
    private var constructor: Constructor<MinimumPrice>? = null

    override fun fromJson(reader: JsonReader): MinimumPrice {
        var discount: DiscountX? = null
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
                    // A key that is present but null throws instead of taking the default.
                    discount = this.discountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount", "discount", reader)
                    mask0 = mask0 and (1 shr 0).inv()
                }
                1 -> {
                    finalPrice = this.valueDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalPrice", "final_price", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    regularPrice = this.valueDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regularPrice", "regular_price", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()

        // All three bits cleared means every property was read, so no defaults are needed
        return if (mask0 == -8) MinimumPrice(discount as DiscountX, finalPrice as ValueDouble, regularPrice as ValueDouble) else {
            // Example: if discount is absent, mask0 = -1 and not 6 = -7, so bit 0 is still set;
            // discount becomes DiscountX() while both prices keep the values that were read.
            val localConstructor = this.constructor ?: MinimumPrice::class.java.getDeclaredConstructor(DiscountX::class.java, ValueDouble::class.java, ValueDouble::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            localConstructor.newInstance(discount, finalPrice, regularPrice, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MinimumPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discount")
        this.discountAdapter.toJson(writer, value_.discount)
        writer.name("final_price")
        this.valueDoubleAdapter.toJson(writer, value_.finalPrice)
        writer.name("regular_price")
        this.valueDoubleAdapter.toJson(writer, value_.regularPrice)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the length of GeneratedJsonAdapter(MinimumPrice).
        return StringBuilder(34).apply { append("GeneratedJsonAdapter(").append("MinimumPrice").append(')') }.toString()
    }
}
