/*
 * Decodes an object that carries a __typename plus customizable product options. read makes two
 * passes over the same object: it first picks out __typename, then rewinds and lets
 * ShippingOptionsAdapter.readOptions read the object from its start. write emits __typename and
 * then writes an options list directly through CustomizableFieldOptionAdapter. The members sit in
 * a companion object and are marked JvmStatic, so callers use them on the class itself, with no
 * instance.
 */
package app.graphql.adapters

import app.cart2.CustomizableFieldOptionAdapter
import app.cart2.ShippingOptionsAdapter
import app.graphql.OnCustomizableProductInterface
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class OptionsUnionAdapter : Adapter<OnCustomizableProductInterface> {
  companion object {
  @JvmField
  val RESPONSE_NAMES = FieldNames.of("__typename")

  @JvmStatic
  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnCustomizableProductInterface {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment adapter reads the same object again from its start
    reader.rewind()
    // This must run after the rewind; without it, the reader would stand past the fields the
    // typename loop stepped over.
    val customizableProductOptions = ShippingOptionsAdapter.readOptions(reader, customScalarAdapters)

    // __typename is required, so an object without it throws here even though the options were
    // already read.
    return OnCustomizableProductInterface(typename = __typename!!, customizableProductOptions = customizableProductOptions)
  }

  @JvmStatic
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnCustomizableProductInterface) {
    writer.name("__typename")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
    val customizableProductOptions = value.customizableProductOptions
    writer.name("options")
    // The options list and its entries pass through nullable wrappers, matching the nullable shape
    // of customizableProductOptions.options.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CustomizableFieldOptionAdapter, true)))).write(
        writer, customScalarAdapters, customizableProductOptions.options)
  }
  }
}
