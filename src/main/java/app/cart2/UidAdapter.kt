/*
 * Reads and writes a JSON object with one required uid string, as UidValue2.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UidAdapter : Adapter<UidValue2> {
    val KEYS = listOf("uid")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UidValue2 {
        var uid: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                // StringAdapter needs a string, so a JSON null uid fails instead of becoming null.
                0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // uid!! throws if the object had no uid field at all.
        return UidValue2(
            uid = uid!!
        )
    }

    /**
     * Only the uid name and string are emitted, inside an object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UidValue2) {
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    }
}
