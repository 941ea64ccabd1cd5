package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.RewardPoints
import d4.d_2
import d4.e_2

object PointsAdapter : a_2<RewardPoints> {
    override fun x(reader: d_2, customScalarAdapters: k_2): RewardPoints {
        var points: Double? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> points = c_2.c.x(reader, customScalarAdapters)

                else -> break@loop
            }
        }


        // points must be present, or !! throws NullPointerException. It is a Double here, unlike
        // Tier.points.
        return RewardPoints(
            points = points!!
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: RewardPoints) {
        writer.name("points")
        c_2.c.F(writer, customScalarAdapters, value.points)
    }

    val RESPONSE_NAMES = listOf("points")
}
