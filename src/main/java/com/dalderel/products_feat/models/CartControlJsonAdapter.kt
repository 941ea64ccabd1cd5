/*
 * Converts CartControl objects to and from JSON objects keyed min_amount, max_amount,
 * increment_step and unit, passing each value to a Moshi adapter built once in init. Reading fills
 * local variables while a bitmask records which keys appeared. When all four keys appeared, the
 * primary constructor is called. Otherwise a defaults constructor, found by reflection and cached,
 * receives the mask so absent parameters take their declared defaults. Writing emits all four keys
 * in a fixed order.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull

class CartControlJsonAdapter internal constructor(moshi: Moshi) :
    JsonAdapter<CartControl>() {
    private val options: JsonReader.Options
    /**
     * This non-null float adapter serves both minAmount and maxAmount, for reading and for
     * writing.
     */
    private val minAmountAdapter: JsonAdapter<Float>
    private val incrementStepAdapter: JsonAdapter<Float?>
    private val unitAdapter: JsonAdapter<String?>
    override fun toString(): String {
        return "GeneratedJsonAdapter(CartControl)"
    }

    /**
     * The constructor is resolved on first need and marked volatile so other threads see the
     * stored value; racing threads may each look it up, but they only store an equivalent
     * constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<CartControl>? = null

    init {
        // The key order sets the indexes selectName returns: 0 min_amount, 1 max_amount, 2
        // increment_step, 3 unit.
        val options = JsonReader.Options.of("min_amount", "max_amount", "increment_step", "unit")
        this.options = options
        val floatAdapter: JsonAdapter<Float> =
            moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "minAmount")
        this.minAmountAdapter = floatAdapter
        val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "incrementStep")
        this.incrementStepAdapter = nullableFloatAdapter
        val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "unit")
        this.unitAdapter = nullableStringAdapter
    }

    override fun fromJson(reader: JsonReader): CartControl {
        var minAmount: Float
        var maxAmount: Float
        var incrementStep: Float? = null

        var unit: String? = null
        // These zeros are placeholders: a missing key leaves its bit set, and the defaults
        // constructor then substitutes the declared default for it.
        minAmount = 0.0f
        maxAmount = 0.0f
        // Each cleared bit marks a property that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws unexpectedNull instead of becoming 0.
                    minAmount = minAmountAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "minAmount",
                        "min_amount",
                        reader
                    )
                    mask = mask and 0x0000001.inv()
                }

                1 -> {
                    maxAmount = minAmountAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "maxAmount",
                        "max_amount",
                        reader
                    )
                    mask = mask and 0x0000002.inv()
                }

                2 -> {
                    // A JSON null is accepted here and still clears the bit, so an explicit null
                    // is passed on instead of the default.
                    incrementStep = incrementStepAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    unit = unitAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                -1 -> {
                    // An index of -1 means the name is not among the options, so the name and its
                    // whole value, nested or not, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties present: no defaults needed
        if (mask == 0xfffffff0.toInt()) {
            val minAmountUnboxed = minAmount

            val maxAmountUnboxed = maxAmount



            return CartControl(minAmountUnboxed, maxAmountUnboxed, incrementStep, unit)
        } else {
            // Parameters are the four properties, then the Int mask and the marker type; null is
            // passed for the marker.
            val localConstructor: Constructor<CartControl> =
                cachedConstructor ?: CartControl::class.java.getDeclaredConstructor(
                    Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Float::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.cachedConstructor = it
                }
            val localInstance: CartControl =
                localConstructor.newInstance(minAmount, maxAmount, incrementStep, unit, mask, null)
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: CartControl?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("min_amount")
        minAmountAdapter.toJson(writer, value.minAmount)
        writer.name("max_amount")
        minAmountAdapter.toJson(writer, value.maxAmount)
        writer.name("increment_step")
        incrementStepAdapter.toJson(writer, value.incrementStep)
        writer.name("unit")
        unitAdapter.toJson(writer, value.unit)
        writer.endObject()
    }
}
