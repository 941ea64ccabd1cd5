/*
 * Converts CategoryItems to and from JSON through its single items field. That field is a nullable
 * list of nullable entries, each handled by CategoryAdapter3, with CategoryItem imported under the
 * alias Category.
 */
package app.graphql.adapters

import app.graphql.CategoryItem as Category
import app.graphql.CategoryItems
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemsAdapter3 : Adapter<CategoryItems> {

	val RESPONSE_NAMES = listOf("items")
	
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryItems {
		// Null until an items key is read, so a missing key gives CategoryItems with items = null
		// rather than an empty list.
		var items: List<Category?>? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> items = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CategoryAdapter3, false)))).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return CategoryItems(
			items = items
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryItems) {
		writer.name("items")
		// Must stay identical to the chain in fromJson so the two directions agree on where nulls
		// are allowed.
		Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CategoryAdapter3, false)))).toJson(writer, customScalarAdapters, value.items)
	}
}
