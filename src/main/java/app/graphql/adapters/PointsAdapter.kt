/*
 * Converts an object with one numeric points field into RewardPoints and back, reading and writing
 * the number as a Double.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.RewardPoints
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PointsAdapter : Adapter<RewardPoints> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardPoints {
        var points: Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // DoubleAdapter reads the JSON number as a Double, so a value such as 120 becomes
                // 120.0.
                0 -> points = DoubleAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }


        // If the points key never appears, !! throws a NullPointerException, and no default value
        // is used instead.
        return RewardPoints(
            points!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardPoints) {
        writer.name("points")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.points)
    }

    val RESPONSE_NAMES = listOf("points")
}
