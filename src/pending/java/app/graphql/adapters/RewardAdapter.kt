package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.Tier
import d4.d_2
import d4.e_2

object RewardAdapter : a_2<Tier> {
    /**
     * Fields are written in the same order as RESPONSE_NAMES: description, name, points.
     */
    override fun F(writer: e_2, customScalarAdapters: k_2, value: Tier) {
        writer.name("description")
        c_2.a.F(writer, customScalarAdapters, value.description)
        writer.name("name")
        c_2.a.F(writer, customScalarAdapters, value.name)
        writer.name("points")
        c_2.b.F(writer, customScalarAdapters, value.points)
    }

    override fun x(reader: d_2, customScalarAdapters: k_2): Tier {

        var name: String? = null
        var description: String? = null
        var points: Int? = null

        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                // Branch 0 is description, not name, because the indices follow RESPONSE_NAMES
                // rather than the declaration order above.
                0 -> description = c_2.a.x(reader, customScalarAdapters)
                1 -> name = c_2.a.x(reader, customScalarAdapters)
                2 -> points = c_2.b.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All three fields are required, and any missing one makes !! throw NullPointerException.
        // points is an Int here, while RewardPoints.points is a Double.
        return Tier(
            description = description!!,
            name = name!!,
            points = points!!
        )
    }

    val RESPONSE_NAMES = listOf("description", "name", "points")
}
