/*
 * Converts one points history entry, PointsHistoryItem, between JSON and Kotlin. The JSON has five
 * required fields: an action enum carried as its raw string, a "created_at" string stored in
 * createdAt, a string id, an integer points value and a reason string. fromJson collects them into
 * local nullable variables and builds the item only after the loop. toJson emits them in the same
 * order as RESPONSE_KEYS.
 */
package app.graphql.adapters

import app.graphql.PointsHistoryItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.PointsAction

object ModerationActionAdapter : Adapter<PointsHistoryItem> {

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PointsHistoryItem
    ) {
        writer.name("action");
        writer.value(value.action.rawValue)
        writer.name("created_at")
        StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("points")
        IntAdapter.toJson(writer, customScalarAdapters, value.points)
        writer.name("reason")
        StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PointsHistoryItem {

        var createdAt: String? = null
        var id: String? = null
        var points: Int? = null
        var reason: String? = null
        var action: PointsAction? = null

        while (true) {
            val __typename = reader.selectName(RESPONSE_KEYS)
            when (__typename) {
                // An unrecognised action string maps to PointsAction.UNKNOWN__ rather than
                // throwing.
                0 -> action = reader.nextString()!!.let { rawValue ->
                    PointsAction.values().find { it.rawValue == rawValue } ?: PointsAction.UNKNOWN__
                }
                1 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required: a key left unseen keeps its null, and the matching !! throws
        // NullPointerException.
        return PointsHistoryItem(
            action = action!!,
            createdAt = createdAt!!,
            id = id!!,
            points = points!!,
            reason = reason!!
        )
    }

    /**
     * Positions 0 to 4 must stay aligned with the when branches in fromJson. Reordering this list
     * without the branches sends values into the wrong fields; for example, swapping "id" and
     * "points" would feed a string to IntAdapter.
     */
    val RESPONSE_KEYS = listOf("action", "created_at", "id", "points", "reason")
}
