/*
 * Converts DefaultLocation to and from JSON by position in a fifteen-name table. fromJson matches
 * each key to its index and reads the ids at 0, 3, 6 and 9 as ints, the store at 10 through the
 * AvailableStore adapter, lat and lng at 13 and 14 as doubles, and the rest as strings. Only
 * defaultRegionCode has to be present. toJson walks the properties in the same order with the same
 * index split.
 */
package com.app.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Reads and writes DefaultLocation (the saved default location) under its property names. */
class DefaultLocationJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultLocation>() {
    /**
     * Reordering this table means changing both when blocks and the constructor and listOf orders,
     * which all index it directly.
     */
    private val names = arrayOf(
        "defaultRegionId", "defaultRegionCode", "defaultRegionName", "defaultCityId", "defaultCityCode", "defaultCityName",
        "defaultDistrictId", "defaultDistrictCode", "defaultDistrictName", "defaultAddressId", "availableStore", "street", "building", "lat", "lng"
    )
    private val options = JsonReader.Options.of(*names)
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType)
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType)
    private val storeAdapter: JsonAdapter<AvailableStore> = moshi.adapter(AvailableStore::class.java)

    override fun fromJson(reader: JsonReader): DefaultLocation {
        val v = arrayOfNulls<Any>(names.size)
        reader.beginObject()
        while (reader.hasNext()) {
            when (val i = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, key defaultCityId has index 3 and is read as an int, while
                // defaultCityCode at 4 falls to the string branch.
                0, 3, 6, 9 -> v[i] = intAdapter.fromJson(reader)
                // The nested store object is read by the adapter Moshi supplies for
                // AvailableStore, which is looked up once at construction.
                10 -> v[i] = storeAdapter.fromJson(reader)
                13, 14 -> v[i] = doubleAdapter.fromJson(reader)
                else -> v[i] = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every other slot may stay null; only a missing region code aborts the read.
        val regionCode = v[1] as String? ?: throw Util.missingProperty("defaultRegionCode", "defaultRegionCode", reader)
        return DefaultLocation(
            v[0] as Int?, regionCode, v[2] as String?, v[3] as Int?, v[4] as String?, v[5] as String?,
            v[6] as Int?, v[7] as String?, v[8] as String?, v[9] as Int?, v[10] as AvailableStore?,
            v[11] as String?, v[12] as String?, v[13] as Double?, v[14] as Double?
        )
    }

    override fun toJson(writer: JsonWriter, value: DefaultLocation?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        value.run {
            listOf(defaultRegionId, defaultRegionCode, defaultRegionName, defaultCityId, defaultCityCode, defaultCityName,
                defaultDistrictId, defaultDistrictCode, defaultDistrictName, defaultAddressId, availableStore, street, building, lat, lng)
        }.forEachIndexed { i, field ->
            writer.name(names[i])
            when (i) {
                0, 3, 6, 9 -> intAdapter.toJson(writer, field as Int?)
                10 -> storeAdapter.toJson(writer, field as AvailableStore?)
                13, 14 -> doubleAdapter.toJson(writer, field as Double?)
                else -> stringAdapter.toJson(writer, field as String?)
            }
        }
        writer.endObject()
    }
}
