/*
 * Handles RateCriteriaData, the getRateCriteria result, as a JSON list whose entries may be null.
 * Each non-null entry is converted by RateCriteriaAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.RateCriteriaData
import app.graphql.RateCriterium

object RateCriteriaListAdapter : Adapter<RateCriteriaData> {
  private val RESPONSE_NAMES = FieldNames.names("getRateCriteria")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RateCriteriaData
  ) {
    writer.name("getRateCriteria")
    // The cast presents value.rateCriteria to the list adapter as List<RateCriterium?>; an object
    // of another runtime type fails here with ClassCastException.
    Adapters.list(Adapters.nullable(Adapters.obj(RateCriteriaAdapter))).toJson(writer,
        customScalarAdapters, (value.rateCriteria as List<RateCriterium?>))
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RateCriteriaData {
    var _rateCriteria: List<RateCriterium?>? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _rateCriteria = Adapters.list(Adapters.nullable(Adapters.obj(RateCriteriaAdapter))).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The list must be present; it is then copied into a new ArrayList, so an empty JSON array
    // gives an empty ArrayList and null elements keep their positions.
    return RateCriteriaData(
      ArrayList(_rateCriteria!!)
    )
  }
}
