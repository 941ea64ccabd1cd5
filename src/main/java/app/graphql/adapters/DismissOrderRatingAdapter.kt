/*
 * Reads and writes the boolean result of the dismissOrderRating field as DismissOrderRatingData.
 * The read loop stops when selectName finds no further wanted key. toJson writes only the field,
 * not the enclosing object.
 */
package app.graphql.adapters

import app.graphql.DismissOrderRatingData
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object DismissOrderRatingAdapter: Adapter<DismissOrderRatingData> {
    val RESPONSE_NAMES = listOf(
        "dismissOrderRating"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissOrderRatingData {
        var dismissOrderRating: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> dismissOrderRating = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The field is required: a missing key leaves dismissOrderRating null, and !! then throws
        // a NullPointerException.
        return DismissOrderRatingData(
            dismissOrderRating!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissOrderRatingData) {
        writer.name("dismissOrderRating")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.dismissOrderRating)
    }
}
