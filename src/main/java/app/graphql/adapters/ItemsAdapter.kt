/*
 * Reads and writes Items, whose single items field is an optional list of optional entries, with
 * ProductAdapter2 handling each entry's object.
 */
package app.graphql.adapters

import app.graphql.Items
import app.graphql.Item4
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemsAdapter : Adapter<Items> {
  val RESPONSE_NAMES = FieldNames.of("items")

  override  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Items {
    var items: List<Item4?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrappers, from the outside in, mirror the declared type List<Item4?>?: the list may
        // be null, its entries may be null, and ProductAdapter2 handles the object inside each
        // entry.
        0 -> items = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProductAdapter2, true)))).read(reader, customScalarAdapters)
        else -> break
      }
    }
    return Items(items = items)
  }

  override  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Items) {
    writer.name("items")
    // write uses the same adapter chain as read, so the output has the shape that read accepts.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProductAdapter2, true)))).write(writer, customScalarAdapters, value.items)
  }
}
