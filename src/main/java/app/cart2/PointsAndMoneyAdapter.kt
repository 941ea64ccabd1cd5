/*
 * Maps a Balance to a JSON object with a required points double and a required money object
 * handled by ValueAdapter3.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PointsAndMoneyAdapter: Adapter<Balance> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Balance {
        var points: Double? = null
        var money: ValueData? = null
        while (true) {
            // Returns as soon as selectName gives no known index, so both locals must be set by
            // then.
            when (reader.selectName(fieldNames)) {
                0 -> points = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
                // If the object holds only {"points":120.0}, money stays null and money!! throws
                // NullPointerException.
                1 -> money = Adapters.obj(ValueAdapter3, false).fromJson(reader, customScalarAdapters)
                else -> return Balance(points!!, money!!)
            }
        }
    }

    /**
     * Writes points, then money, in the same order as fieldNames.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Balance) {
        writer.name("points")
        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.points)
        writer.name("money")
        Adapters.obj(ValueAdapter3, false).toJson(writer, customScalarAdapters, value.money)
    }

    val fieldNames = listOf("points", "money")
}
