/*
 * Converts StockQuantity to and from a JSON object whose keys, min_sale_qty and max_sale_qty,
 * differ from the Kotlin property names. fromJson matches keys against the options table, decodes
 * both with a single Int adapter and tracks in mask0 which keys appeared. If both appeared it
 * calls the primary constructor; otherwise it uses the cached default-argument constructor, so
 * missing values become 0. toJson writes the two values back under their JSON names.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class StockQuantityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockQuantity>() {
    /**
     * Order matters: selectName returns 0 for min_sale_qty and 1 for max_sale_qty, which matches
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min_sale_qty", "max_sale_qty")
    private val intAdapter: JsonAdapter<Int>
    @Volatile
    private var constructorRef: Constructor<StockQuantity>? = null

    init {
        val type: Type = Int::class.javaPrimitiveType!!
        intAdapter = moshi.adapter(type, emptySet(), "minStockQty")
    }

    override fun fromJson(reader: JsonReader): StockQuantity {
        var mask0: Int
        var minStockQty: Int? = 0
        reader.beginObject()
        var maxStockQty: Int? = minStockQty
        // -1 means no property has been read yet; bit 0 belongs to minStockQty and bit 1 belongs
        // to maxStockQty.
        mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    minStockQty = intAdapter.fromJson(reader)
                    if (minStockQty == null) {
                        throw Util.unexpectedNull(
                            "minStockQty",
                            "min_sale_qty",
                            reader
                        )
                    }
                    mask0 = mask0 and -2
                }

                1 -> {
                    // A repeated key overwrites the earlier value; its mask bit is already
                    // cleared, so clearing it again changes nothing.
                    maxStockQty = intAdapter.fromJson(reader)
                    if (maxStockQty == null) {
                        throw Util.unexpectedNull(
                            "maxStockQty",
                            "max_sale_qty",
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
            StockQuantity(
                minStockQty as Int,
                maxStockQty as Int
            )
        } else {
            // For example, {"min_sale_qty": 2} gives mask0 = -2, so maxStockQty comes from its
            // default and the result is StockQuantity(2, 0).
            val localConstructor: Constructor<StockQuantity> =
                constructorRef ?: StockQuantity::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            localConstructor.newInstance(minStockQty, maxStockQty, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StockQuantity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min_sale_qty")
        intAdapter.toJson(writer, value_.minStockQty)
        writer.name("max_sale_qty")
        intAdapter.toJson(writer, value_.maxStockQty)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StockQuantity)"
}
