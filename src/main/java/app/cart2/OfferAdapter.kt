/*
 * Decodes a JSON offer object into OfferFragment and encodes it back, field by field. Keys are
 * matched by their position in RESPONSE_NAMES, each index feeds one local variable, and once the
 * object's keys run out the locals become constructor arguments. Only id and image_url are
 * mandatory; the other ten keys may be missing or null. The Adapter interface here comes from
 * app.graphql, while the reader, writer and field adapters come from the Apollo package.
 */
package app.cart2

import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OfferAdapter : Adapter<OfferFragment> {
  /**
   * The index order here must match the when branches in fromJson, so inserting a key shifts every
   * later branch.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "title",
    "image_url",
    "description",
    "button_text",
    "link_type",
    "link_object_url_key",
    "offer_url",
    "promocode",
    "is_featured",
    "is_mega_menu",
    "is_hot",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): OfferFragment {
    var offerId: Int? = null
    var title: String? = null
    var imageUrl: String? = null
    var description: String? = null
    var buttonText: String? = null
    var linkType: String? = null
    var linkObjectUrlKey: String? = null
    var offerUrl: String? = null
    var promocode: String? = null
    var featured: Boolean? = null
    var megaMenu: Boolean? = null
    var hot: Boolean? = null

    // Example: input {"image_url":"a.png","id":7} makes selectName return 2 and then 0, so
    // imageUrl becomes "a.png" and offerId becomes 7. The loop then ends, and every other field
    // stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> offerId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike its neighbours, image_url uses the non-null StringAdapter, so a JSON null here is
        // not accepted.
        2 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> buttonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> linkType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> linkObjectUrlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> offerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> promocode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The three is_ flags are read as nullable booleans, so an absent flag stays null rather
        // than false.
        9 -> featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> megaMenu = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> hot = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! on offerId and imageUrl throws if either key was absent; the other fields pass
    // through as read.
    return OfferFragment(
      offerId = offerId!!,
      title = title,
      imageUrl = imageUrl!!,
      description = description,
      buttonText = buttonText,
      linkType = linkType,
      linkObjectUrlKey = linkObjectUrlKey,
      offerUrl = offerUrl,
      promocode = promocode,
      featured = featured,
      megaMenu = megaMenu,
      hot = hot
    )
  }

  /**
   * Writes all twelve keys in list order, emitting null for empty optional fields, inside an
   * object the caller has already opened.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OfferFragment,
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.offerId)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("image_url")
    StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("button_text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
    writer.name("link_type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkType)
    writer.name("link_object_url_key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkObjectUrlKey)
    writer.name("offer_url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerUrl)
    writer.name("promocode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.promocode)
    writer.name("is_featured")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)
    writer.name("is_mega_menu")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.megaMenu)
    writer.name("is_hot")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hot)
  }
}
