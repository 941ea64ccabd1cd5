/*
 * Reads and writes one RateCriterium, an integer criteria_id paired with a string name.
 * RateCriteriaListAdapter uses it as the element adapter of its list.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.RateCriterium

object RateCriteriaAdapter : Adapter<RateCriterium> {
  /**
   * criteria_id is index 0 and name index 1 in the when branches below.
   */
  private val RESPONSE_NAMES = listOf("criteria_id", "name")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RateCriterium
  ) {
    writer.name("criteria_id")
    Adapters.integerScalar.toJson(writer, customScalarAdapters, value.criteriaId)
    writer.name("name")
    Adapters.stringScalar.toJson(writer, customScalarAdapters, value.name)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RateCriterium {
    var _criteriaId: Int? = null
    var _name: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _criteriaId = Adapters.integerScalar.fromJson(reader, customScalarAdapters)
        1 -> _name = Adapters.stringScalar.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; a missing criteria_id or name throws NullPointerException from the
    // !!.
    return RateCriterium(
      criteriaId = _criteriaId!!,
      name = _name!!
    )
  }
}
