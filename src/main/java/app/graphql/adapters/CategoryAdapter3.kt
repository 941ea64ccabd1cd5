/*
 * Converts a category entry between JSON and CategoryItem: its uid, child count, optional child
 * categories and featured offers. Children go through CategoryAdapter2 and offers through
 * TypenameAdapter4, both as lists of nullable objects. write casts the stored lists to those typed
 * lists, and read casts them back to the looser types that CategoryItem holds.
 */
package app.graphql.adapters

import app.graphql.CategoryChild as Category
import app.graphql.CategoryItem
import app.graphql.FeaturedOffer as Offer
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CategoryAdapter3 : Adapter<CategoryItem> {
  val RESPONSE_NAMES = listOf("uid","children_count", "children", "featured_offers")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, category: CategoryItem) {
    writer.name("uid")
    string.write(writer, customScalarAdapters, category.uid)

    writer.name("children_count")
    // children_count is written and read as a string, not a number.
    string.write(writer, customScalarAdapters, category.childrenCount)

    writer.name("children")
    // The children list uses a nullable wrapper because it may be absent. Featured offers below
    // use a non-nullable list.
    nullable(list(nullable(obj(CategoryAdapter2, true)))).write(writer, customScalarAdapters, category.children as List<Category?>?)

    writer.name("featured_offers")
    list(nullable(obj(TypenameAdapter4, true))).write(writer, customScalarAdapters, category.featuredOffers as List<Offer?>)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryItem {
    var uid: String? = null
    var childrenCount: String? = null
    var children: List<Category?>? = null
    var offers: List<Offer?>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> uid = string.read(reader, customScalarAdapters)
        1 -> childrenCount = string.read(reader, customScalarAdapters)
        2 -> children = nullable(list(nullable(obj(CategoryAdapter2, true)))).read(reader, customScalarAdapters)
        3 -> offers = list(nullable(obj(TypenameAdapter4, true))).read(reader, customScalarAdapters)
        else -> break
      }
    }

    // uid, childrenCount and offers are required and throw when missing, while children may stay
    // null. offers must come back as an ArrayList for the cast to succeed.
    return CategoryItem(
        uid = uid!!,
        childrenCount = childrenCount!!,
        children = children as List<Any>?,
        featuredOffers = offers!! as ArrayList<Any>
    )
  }
}
