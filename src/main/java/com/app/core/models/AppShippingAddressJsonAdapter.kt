/*
 * Converts AppShippingAddress to and from JSON using one table of twenty key names whose positions
 * drive everything else. selectName yields a position, adapter(position) picks the converter for
 * that slot, and fromJson fills one array slot per key. toJson lists the properties in the same
 * order, so key, adapter and value line up by index. Only id and street must be present when
 * reading.
 */
package com.app.core.models

import app.store.location.AddressArea
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Reads and writes AppShippingAddress (the saved current user's addresses) under its property names. */
class AppShippingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<AppShippingAddress>() {
    /**
     * The order matters: adapter(i), the constructor arguments in fromJson and the list in toJson
     * all assume these positions, so inserting a key means updating all three.
     */
    private val names = arrayOf(
        "id", "firstName", "lastName", "phone", "countryCode", "region", "city", "district", "street", "defaultBilling",
        "defaultShipping", "addressName", "building", "floor", "apartment", "customerNotes", "lat", "lng", "compound", "store"
    )
    private val options = JsonReader.Options.of(*names)
    /**
     * This adapter is looked up for the primitive int, so a JSON null id fails in the reader
     * instead of reaching the missing-property check.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java)
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)
    private val areaAdapter: JsonAdapter<AddressArea> = moshi.adapter(AddressArea::class.java)
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType)
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType)
    private val storeAdapter: JsonAdapter<AvailableStore> = moshi.adapter(AvailableStore::class.java)

    /**
     * For example, lat sits at 16 and gets the boxed double adapter, and region, city and district
     * (5 to 7) use the AddressArea adapter. Every unlisted position, such as street at 8, is read
     * as a string.
     */
    private fun adapter(i: Int): JsonAdapter<*> = when (i) {
        0 -> intAdapter
        5, 6, 7 -> areaAdapter
        9, 10 -> booleanAdapter
        16, 17 -> doubleAdapter
        19 -> storeAdapter
        else -> stringAdapter
    }

    override fun fromJson(reader: JsonReader): AppShippingAddress {
        // A key seen twice overwrites its slot, so the last value wins; keys never seen leave
        // their slot null.
        val v = arrayOfNulls<Any>(names.size)
        reader.beginObject()
        while (reader.hasNext()) {
            when (val i = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> v[i] = adapter(i).fromJson(reader)
            }
        }
        reader.endObject()
        return AppShippingAddress(
            v[0] as Int? ?: throw Util.missingProperty("id", "id", reader),
            v[1] as String?, v[2] as String?, v[3] as String?, v[4] as String?,
            v[5] as AddressArea?, v[6] as AddressArea?, v[7] as AddressArea?,
            v[8] as String? ?: throw Util.missingProperty("street", "street", reader),
            v[9] as Boolean?, v[10] as Boolean?, v[11] as String?, v[12] as String?, v[13] as String?, v[14] as String?,
            v[15] as String?, v[16] as Double?, v[17] as Double?, v[18] as String?, v[19] as AvailableStore?
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value: AppShippingAddress?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        value.run {
            listOf(id, firstName, lastName, phone, countryCode, region, city, district, street, defaultBilling,
                defaultShipping, addressName, building, floor, apartment, customerNotes, lat, lng, compound, store)
        }.forEachIndexed { i, field ->
            writer.name(names[i])
            (adapter(i) as JsonAdapter<Any>).toJson(writer, field)
        }
        writer.endObject()
    }
}
