/*
 * Converts AppPoints to and from a JSON object with two number keys, points and money. fromJson
 * walks the keys once, storing each recognised value and skipping the rest. It builds the object
 * only when both keys were seen; toJson always writes both keys in a fixed order.
 */
package com.app.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Reads and writes AppPoints (inside the saved current user) under its property names. */
class AppPointsJsonAdapter(moshi: Moshi) : JsonAdapter<AppPoints>() {
    /**
     * The indices match the when branches below: 0 is points and 1 is money.
     */
    private val options = JsonReader.Options.of("points", "money")
    /**
     * This adapter is looked up for Kotlin's Double class, which is the primitive double, so a
     * JSON null under either key makes the reader throw instead of leaving the variable null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java)

    override fun fromJson(reader: JsonReader): AppPoints {
        var points: Double? = null
        var money: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> points = doubleAdapter.fromJson(reader)
                1 -> money = doubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AppPoints(
            points ?: throw Util.missingProperty("points", "points", reader),
            money ?: throw Util.missingProperty("money", "money", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppPoints?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("points")
        doubleAdapter.toJson(writer, value.points)
        writer.name("money")
        doubleAdapter.toJson(writer, value.money)
        writer.endObject()
    }
}
