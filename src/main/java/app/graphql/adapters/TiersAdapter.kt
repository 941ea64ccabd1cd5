/*
 * Maps a JSON object with an optional tiers array of Reward objects to Tiers and back.
 * RewardAdapter handles each element.
 */
package app.graphql.adapters

import app.graphql.Tier as Reward
import app.graphql.Tiers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Adapters

object TiersAdapter: Adapter<Tiers> {
    private val fieldNames = listOf("tiers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tiers {
        var tiers: List<Reward?>? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    // Both the list and its elements are nullable, so tiers may be null as a whole
                    // or may hold null entries.
                    tiers = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(RewardAdapter, false)))).fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // Unlike the required fields in the other adapters, there is no !! here. If the tiers key
        // is absent, the model gets tiers = null.
        return Tiers(
            tiers = tiers
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tiers) {
        writer.name("tiers")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(RewardAdapter, false)))).toJson(writer, customScalarAdapters, value.tiers)
    }
}
