package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object UidAdapter : a_2<UidValue2> {
    val KEYS = listOf("uid")
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): UidValue2 {
        var uid: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // uid is required, and if the key never appears the !! throws NullPointerException.
        return UidValue2(
            uid = uid!!
        )
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: UidValue2) {
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    }
}
