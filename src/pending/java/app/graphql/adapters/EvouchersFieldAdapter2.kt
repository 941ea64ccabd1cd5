package app.graphql.adapters

import app.graphql.ApiAdapters.Adapter
import app.graphql.ApiAdapters.Adapters
import app.graphql.ApiAdapters.CustomScalarAdapters
import app.graphql.Evouchers
import app.graphql.EvouchersData
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Adapter for EvouchersData, whose single field may be null.
 */
public object EvouchersFieldAdapter2 : Adapter<EvouchersData> {
  public val RESPONSE_NAMES: List<String> = listOf("evouchers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EvouchersData {
    var evouchers: Evouchers? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        // Adapters.nullable wraps the object adapter, so a null evouchers value is stored as null
        // instead of failing.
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
    // A null value is written back through the same nullable wrapper.
    writer.name("evouchers")
    Adapters.nullable(Adapters.obj(PagedItemsAdapter6, nullable = false)).toJson(writer,
        customScalarAdapters, value.evouchers)
  }
}
