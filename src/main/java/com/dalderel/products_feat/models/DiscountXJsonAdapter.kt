/*
 * Reads and writes DiscountX with the same two keys and the same logic as the Discount adapter.
 * Each key that is present clears its bit in mask0: amount_off clears bit 0 and percent_off clears
 * bit 1. If both arrive the mask is -4 and the regular constructor runs. Otherwise the synthetic
 * defaults constructor is fetched by reflection once, stored in constructorRef, and substitutes
 * 0.0 for every key left unset. Unknown keys are skipped, and null values throw.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscountXJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountX>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount_off",
        "percent_off"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "amountOff"
    )

    /**
     * Volatile so a constructor found by one thread is visible to the others; parallel first
     * lookups only repeat the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<DiscountX>? = null

    override fun fromJson(reader: JsonReader): DiscountX {
        // The 0.0 placeholders keep the primitive double parameters non-null when the reflective
        // path is taken.
        var amountOff: Double? = 0.0
        var percentOff: Double? = 0.0
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    amountOff =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.missingProperty("amountOff", "amount_off", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    percentOff =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.missingProperty("percentOff", "percent_off", reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (mask0 == -4) {
            return DiscountX(amountOff!!, percentOff!!)
        }

        // Missing properties fall back to the defaults via the synthetic constructor
        val localConstructor = constructorRef
            ?: DiscountX::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Example: an empty object {} leaves mask0 at -1, so both bits are set and both properties
        // take their defaults.
        return localConstructor.newInstance(amountOff, percentOff, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: DiscountX?) {

        // A null value throws NullPointerException; nullSafe() is needed to write nulls.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("amount_off")
        doubleAdapter.toJson(writer, value.amountOff)

        writer.name("percent_off")
        doubleAdapter.toJson(writer, value.percentOff)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${DiscountX::class.java.simpleName})"
}
