/*
 * Converts AppUser to and from JSON by position in an eleven-name table. selectName gives the
 * index, adapter(index) chooses string, double, address-list or points conversion, and values land
 * in an array of the same size. After reading, the first nine slots must be filled, while
 * myBarcode and storeCredit may be absent. toJson writes all eleven properties in table order.
 */
package com.app.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Reads and writes AppUser (the session's saved current user) under its property names. */
class AppUserJsonAdapter(moshi: Moshi) : JsonAdapter<AppUser>() {
    private val names = arrayOf(
        "firstName", "lastName", "emailAddress", "wishListId", "phoneNumber", "currentBalance",
        "shippingAddresses", "birthDate", "appPoints", "myBarcode", "storeCredit"
    )
    private val options = JsonReader.Options.of(*names)
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType)
    /**
     * Builds a List<AppShippingAddress> type so that Moshi converts each element with the adapter
     * it has for AppShippingAddress.
     */
    private val addressesAdapter: JsonAdapter<List<AppShippingAddress>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppShippingAddress::class.java))
    private val pointsAdapter: JsonAdapter<AppPoints> = moshi.adapter(AppPoints::class.java)

    private fun adapter(i: Int): JsonAdapter<*> = when (i) {
        5, 10 -> doubleAdapter
        6 -> addressesAdapter
        8 -> pointsAdapter
        else -> stringAdapter
    }

    override fun fromJson(reader: JsonReader): AppUser {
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
        // The check runs in table order, so the error names the earliest missing key. With both
        // birthDate (7) and appPoints (8) absent, it reports birthDate. A value its adapter read
        // as null fails the same way.
        for (i in listOf(0, 1, 2, 3, 4, 5, 6, 7, 8)) if (v[i] == null) throw Util.missingProperty(names[i], names[i], reader)
        @Suppress("UNCHECKED_CAST")
        return AppUser(
            v[0] as String, v[1] as String, v[2] as String, v[3] as String, v[4] as String, v[5] as Double,
            v[6] as List<AppShippingAddress>, v[7] as String, v[8] as AppPoints, v[9] as String?, v[10] as Double?
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value: AppUser?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        value.run {
            // This list must follow the order of names, since index i selects both the key and
            // adapter(i).
            listOf(firstName, lastName, emailAddress, wishListId, phoneNumber, currentBalance,
                shippingAddresses, birthDate, appPoints, myBarcode, storeCredit)
        }.forEachIndexed { i, field ->
            writer.name(names[i])
            (adapter(i) as JsonAdapter<Any>).toJson(writer, field)
        }
        writer.endObject()
    }
}
