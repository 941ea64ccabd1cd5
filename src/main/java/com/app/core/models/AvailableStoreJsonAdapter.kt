/*
 * Converts AvailableStore to and from JSON through a seven-name table. fromJson stores each value
 * in the slot of its key's index: latitude and longitude (2, 3) as doubles, storeId (6) as an int,
 * and all others as strings. It then requires only address. toJson repeats the same index split
 * when writing.
 */
package com.app.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Reads and writes AvailableStore (the saved store, alone or inside DefaultLocation) under its property names. */
class AvailableStoreJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableStore>() {
    private val names = arrayOf("address", "storeCode", "latitude", "longitude", "name", "phoneNumber", "storeId")
    private val options = JsonReader.Options.of(*names)
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType)
    /**
     * Both number adapters use the boxed types, so a JSON null is accepted and leaves the slot
     * null instead of failing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType)

    override fun fromJson(reader: JsonReader): AvailableStore {
        // An unknown key is skipped together with its value, and a repeated key keeps its last
        // value.
        val v = arrayOfNulls<Any>(names.size)
        reader.beginObject()
        while (reader.hasNext()) {
            when (val i = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                2, 3 -> v[i] = doubleAdapter.fromJson(reader)
                6 -> v[i] = intAdapter.fromJson(reader)
                else -> v[i] = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        val address = v[0] as String? ?: throw Util.missingProperty("address", "address", reader)
        return AvailableStore(address, v[1] as String?, v[2] as Double?, v[3] as Double?, v[4] as String?, v[5] as String?, v[6] as Int?)
    }

    override fun toJson(writer: JsonWriter, value: AvailableStore?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The listed properties must keep the order of names, because i picks both the key and the
        // branch below.
        value.run { listOf(address, storeCode, latitude, longitude, name, phoneNumber, storeId) }.forEachIndexed { i, field ->
            writer.name(names[i])
            when (i) {
                2, 3 -> doubleAdapter.toJson(writer, field as Double?)
                6 -> intAdapter.toJson(writer, field as Int?)
                else -> stringAdapter.toJson(writer, field as String?)
            }
        }
        writer.endObject()
    }
}
