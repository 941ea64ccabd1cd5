/*
 * Converts a UidValue3 to and from a JSON object whose only field is the string uid.
 */
package app.cart2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object UidObjectAdapter : Adapter<UidValue3> {
    val RESPONSE_NAMES = listOf("uid")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UidValue3) {
        writer.name("uid")
        // StringAdapter takes a non-null String, which matches the required uid that fromJson
        // reads back.
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UidValue3 {
        var uid: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> StringAdapter.fromJson(reader, customScalarAdapters).also { uid = it }
                else -> break
            }
        }
        // uid is required: for {} the loop ends at once and uid!! throws NullPointerException,
        // while {"uid":"a"} gives UidValue3("a").
        return UidValue3(uid!!)
    }
}
