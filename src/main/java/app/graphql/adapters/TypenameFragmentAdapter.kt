/*
 * Decodes an object that carries a __typename plus the fields of a fragment. fromJson first reads
 * only __typename, then rewinds and hands the same object to BannerFragmentAdapter, and combines
 * both results into Offer2. toJson writes the type name and then lets the fragment adapter write
 * its fields into the same object.
 */
package app.graphql.adapters

import app.cart2.BannerFragmentAdapter
import app.graphql.Offer2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter : Adapter<Offer2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Offer2 {
    var brandBanner_typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> brandBanner_typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment's fields are read from the same object again
    reader.rewind()
    // rewind() needs a reader that can return to the start of the current object. After it,
    // BannerFragmentAdapter reads the object's keys from the beginning.
    val fragmentBrandOffer = BannerFragmentAdapter.fromJson(reader, customScalarAdapters)

    // __typename is required, and without it this throws a NullPointerException.
    return Offer2(
      typename = brandBanner_typename!!,
      fragmentBrandOffer = fragmentBrandOffer,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Offer2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    BannerFragmentAdapter.toJson(writer, customScalarAdapters, value.fragmentBrandOffer)
  }
}
