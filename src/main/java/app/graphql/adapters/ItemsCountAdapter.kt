/*
 * Converts WishlistItemsCount to and from an object that contains only items_count, which must be
 * present.
 */
package app.graphql.adapters

import app.graphql.WishlistItemsCount
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemsCountAdapter : Adapter<WishlistItemsCount> {
  val RESPONSE_NAMES = FieldNames.of("items_count")

  override  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistItemsCount {
    var itemsCount: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is items_count; the loop stops when selectName returns any other result.
        0 -> itemsCount = Adapters.intAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // If items_count never appeared, itemsCount is still null and the assertion throws; the count
    // does not default to 0.
    return WishlistItemsCount(itemsCount!!)
  }

  override  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistItemsCount) {
    writer.name("items_count")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.itemsCount)
  }
}
