/*
 * Reads and writes page_size, current_page and total_pages as the three required integers of
 * PageSizeInfo.
 */
package app.graphql.adapters

import app.graphql.PageSizeInfo
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter3 : Adapter<PageSizeInfo> {

	val RESPONSE_NAMES = listOf("page_size", "current_page", "total_pages")
	
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageSizeInfo {
		var pageSize: Int? = null
		var currentPage: Int? = null
		var totalPages: Int? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> pageSize = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
				1 -> currentPage = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
				2 -> totalPages = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// The arguments are positional, so their order must match PageSizeInfo's constructor. Each
		// !! throws NullPointerException if its key was absent; for example, an object with only
		// page_size and current_page fails on totalPages.
		return PageSizeInfo(
			pageSize!!,
			currentPage!!,
			totalPages!!
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageSizeInfo) {
		writer.name("page_size")
		// Each also block writes the next field's name after the current value, so names and
		// values alternate. For PageSizeInfo(20, 2, 5) the output is page_size 20, current_page 2,
		// total_pages 5.
		Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.pageSize).also { writer.name("current_page") }
		Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.currentPage).also { writer.name("total_pages") }
		Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
	}
}
