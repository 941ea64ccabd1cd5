/*
 * Maps the applyLoyaltyPoints field of a response to and from ApplyLoyaltyPointsData. It hands the
 * object's contents to TypedValueAdapter through a buffered object adapter wrapped in nullable. An
 * absent field and a JSON null both leave the result's value null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.Adapter
import app.graphql.Adapters
import app.graphql.ApplyLoyaltyPoints
import app.graphql.ApplyLoyaltyPointsData
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ApplyLoyaltyPointsAdapter : Adapter<ApplyLoyaltyPointsData> {
    val RESPONSE_NAMES = listOf(FieldNames.APPLY_LOYALTY_POINTS)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ApplyLoyaltyPointsData {
        var applyLoyaltyPoints: ApplyLoyaltyPoints? = null
        while (true) {
            // Any selectName result other than 0 ends the scan, so only this one field is taken
            // from the object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> applyLoyaltyPoints = Adapters.nullable(TypedValueAdapter.obj(true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ApplyLoyaltyPointsData(
            applyLoyaltyPoints = applyLoyaltyPoints,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ApplyLoyaltyPointsData
    ) {
        writer.name(FieldNames.APPLY_LOYALTY_POINTS)
        // When applyLoyaltyPoints is null this writes JSON null, so the field name is always
        // present in the output.
        Adapters.nullable(TypedValueAdapter.obj(true)).toJson(writer, customScalarAdapters, value.applyLoyaltyPoints)
    }
}
