/*
 * Uses the same two-pass scheme as TypenameUnionAdapter for OnBundleProduct3, whose property is
 * named typename rather than __typename. read takes __typename from the object, rewinds, and hands
 * the entire object to BundleAdapter. write emits __typename and then passes the same writer to
 * BundleAdapter for the bundle fields.
 */
package app.graphql.adapters

import app.cart2.BundleAdapter
import app.graphql.OnBundleProduct3
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class TypenameUnionAdapter2 : Adapter<OnBundleProduct3> {
   companion object {
    @JvmField
    val RESPONSE_NAMES = FieldNames.of("__typename")

    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBundleProduct3 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.rewind()
      // Runs only after the rewind, so BundleAdapter reads from the first field again rather than
      // from where the typename loop stopped.
      val bundleProductData = BundleAdapter.read(reader, customScalarAdapters)

      // The required __typename is asserted after the bundle data is read, so an object without it
      // throws here.
      return OnBundleProduct3(typename = __typename!!, bundleProductData = bundleProductData)
    }

    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBundleProduct3) {
      writer.name("__typename")
      Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
      val bundleProductData = value.bundleProductData
      // No field name is written before this call, so whatever BundleAdapter writes follows
      // __typename directly through the same writer.
      BundleAdapter.write(writer, customScalarAdapters, bundleProductData)
    }
  }
}
