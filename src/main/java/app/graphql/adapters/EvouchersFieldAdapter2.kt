/*
 * Maps EvouchersData, a wrapper with one optional evouchers field whose object is read and written
 * by PagedItemsAdapter6. It sits between CustomerFieldAdapter4 and PagedItemsAdapter6.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Evouchers
import app.graphql.EvouchersData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EvouchersFieldAdapter2 : Adapter<EvouchersData> {
  public val RESPONSE_NAMES: List<String> = listOf("evouchers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EvouchersData {
    var evouchers: Evouchers? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both a JSON null and an absent field leave evouchers null, so unlike the required fields
        // in other adapters, nothing here throws.
        0 -> evouchers = Adapters.nullable(Adapters.obj(PagedItemsAdapter6,
            nullable = false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EvouchersData(
      evouchers = evouchers
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EvouchersData
  ) {
    writer.name("evouchers")
    Adapters.nullable(Adapters.obj(PagedItemsAdapter6, nullable = false)).toJson(writer,
        customScalarAdapters, value.evouchers)
  }
}
