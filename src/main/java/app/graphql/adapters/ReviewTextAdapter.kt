package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.Review2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object ReviewTextAdapter : a_2<Review2> {
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): Review2 {
        var text: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // text is required. A response without it makes !! throw NullPointerException, which also
        // fails ReviewWrapperAdapter.
        return Review2(
            text = text!!
        )
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: k_2,
        value: Review2
    ) {
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    val RESPONSE_NAMES = listOf("text")
}
