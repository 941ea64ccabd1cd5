/*
 * Converts an order summary between JSON and Item. id, number and is_rating_dismissed are required
 * and read with non-null adapters, while status_code, the orderRate list and the reward_points
 * object may be missing or null. Rating entries go through NameRateAdapter and points through
 * PointsAdapter, each as an inline object.
 */
package app.graphql.adapters

import app.graphql.Item
import app.graphql.OrderRate as NameRate
import app.graphql.RewardPoints
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrderSummaryAdapter : Adapter<Item> {
    /**
     * orderRate is camelCase while the other keys are snake_case, and each string must match its
     * JSON key exactly.
     */
    val fieldNames = listOf("id", "status_code", "number", "is_rating_dismissed", "orderRate", "reward_points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
        var id : String? = null
        var statusCode : String? = null
        var number : String? = null
        var isRatingDismissed : Boolean? = null
        var orderRate : List<NameRate?>? = null
        var rewardPoints : RewardPoints? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> statusCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
                // BooleanAdapter fails on a JSON null, so is_rating_dismissed must hold true or
                // false whenever it is present.
                3 -> isRatingDismissed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Both the list and each rating inside it may be null.
                4 -> orderRate = NameRateAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                5 -> rewardPoints = PointsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Each !! throws NullPointerException if its key was absent; for example, a response
        // without number fails here.
        return Item(
            id!!,
            statusCode,
            number!!,
            isRatingDismissed!!,
            orderRate,
            rewardPoints
        )
    }

    /**
     * Writes all six keys in fieldNames order, giving null for the optional ones when they are
     * unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("status_code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusCode)
        writer.name("number")
        StringAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("is_rating_dismissed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRatingDismissed)
        writer.name("orderRate")
        NameRateAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.orderRate)
        writer.name("reward_points")
        PointsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.rewardPoints)
    }

}
