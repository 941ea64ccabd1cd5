/*
 * Converts StoreCompare to and from a JSON object with a productSku string and a categoryIds
 * string array; unknown names are skipped, and both properties must be present when reading.
 */
package app.compare4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Reads and writes StoreCompare (an entry of the stored compare list) under its property names. */
class StoreCompareJsonAdapter(moshi: Moshi) : JsonAdapter<StoreCompare>() {
    /**
     * The order here matters: selectName returns 0 for productSku and 1 for categoryIds.
     */
    private val options = JsonReader.Options.of("productSku", "categoryIds")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun fromJson(reader: JsonReader): StoreCompare {
        var productSku: String? = null
        var categoryIds: MutableList<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name outside options is skipped with its value, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productSku = stringAdapter.fromJson(reader)
                1 -> {
                    // A repeated categoryIds key starts a fresh list, so the last one wins; each
                    // element must be a string.
                    categoryIds = mutableListOf()
                    reader.beginArray()
                    while (reader.hasNext()) categoryIds.add(reader.nextString())
                    reader.endArray()
                }
            }
        }
        reader.endObject()
        // A property absent from the object throws Moshi's JsonDataException naming it, so
        // {"productSku":"A1"} fails on categoryIds.
        return StoreCompare(
            productSku ?: throw Util.missingProperty("productSku", "productSku", reader),
            categoryIds ?: throw Util.missingProperty("categoryIds", "categoryIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreCompare?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("productSku")
        stringAdapter.toJson(writer, value.productSku)
        writer.name("categoryIds")
        writer.beginArray()
        for (id in value.categoryIds) writer.value(id)
        writer.endArray()
        writer.endObject()
    }
}
