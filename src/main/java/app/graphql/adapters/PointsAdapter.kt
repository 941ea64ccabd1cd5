package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.RewardPoints
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object PointsAdapter : a_2<RewardPoints> {
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): RewardPoints {
        var points: Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> points = DoubleAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }


        // points must be present, or !! throws NullPointerException. It is a Double here, unlike
        // Tier.points.
        return RewardPoints(
            points!!
        )
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: RewardPoints) {
        writer.name("points")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.points)
    }

    val RESPONSE_NAMES = listOf("points")
}
