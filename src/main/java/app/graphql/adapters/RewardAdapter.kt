/*
 * Converts a tier object with a description, a name and integer points into Tier and back; all
 * three fields are required.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Tier
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RewardAdapter : Adapter<Tier> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tier) {
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("points")
        IntAdapter.toJson(writer, customScalarAdapters, value.points)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tier {

        var name: String? = null
        var description: String? = null
        var points: Int? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The branch indices follow RESPONSE_NAMES, not the order of the local variables:
                // 0 is description and 1 is name, so the branches must stay in step with that list
                // rather than with the declarations above.
                0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Named arguments keep description and name, both Strings, from being swapped; any absent
        // key throws a NullPointerException at its !!.
        return Tier(
            description = description!!,
            name = name!!,
            points = points!!
        )
    }

    val RESPONSE_NAMES = listOf("description", "name", "points")
}
