/*
 * Maps a CartItemOption to and from a JSON object with five keys: uid and sku are required
 * strings, while title, position and the options list are optional. read fills locals in whatever
 * order the keys arrive and stops at the first selectName result outside 0 to 4. write emits the
 * keys in RESPONSE_NAMES order.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.util.ArrayUtils

object ProductItemAdapter : Adapter<CartItemOption> {
  val RESPONSE_NAMES = ArrayUtils.asList(
    "uid",
    "sku",
    "title",
    "position",
    "options")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CartItemOption) {
    writer.name("uid")
    Adapters.string.write(writer, customScalarAdapters, value.uid)
    writer.name("sku")
    Adapters.string.write(writer, customScalarAdapters, value.sku)
    writer.name("title")
    Adapters.nullableString.write(writer, customScalarAdapters, value.title)
    writer.name("position")
    Adapters.nullableInt.write(writer, customScalarAdapters, value.position)
    writer.name("options")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CartItemAdapter))))
        .write(writer, customScalarAdapters, value.options)
  }

  override fun read(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CartItemOption {
    var uid: String? = null
    var sku: String? = null
    var title: String? = null
    var position: Int? = null
    var options: List<PricedOption?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> uid = Adapters.string.read(reader, customScalarAdapters)
        1 -> sku = Adapters.string.read(reader, customScalarAdapters)
        2 -> title = Adapters.nullableString.read(reader, customScalarAdapters)
        3 -> position = Adapters.nullableInt.read(reader, customScalarAdapters)
        // options is a nullable list of nullable PricedOption entries, so both an absent list and
        // null elements inside it are accepted.
        4 -> options = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CartItemAdapter))))
            .read(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only uid and sku use !!, so an object such as {"uid": "a"} that lacks sku throws
    // NullPointerException here.
    return CartItemOption(
      uid = uid!!,
      sku = sku!!,
      title = title,
      position = position,
      options = options)
  }
}
