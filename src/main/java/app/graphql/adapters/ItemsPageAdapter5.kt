/*
 * Reads a paged points history, made of the items list and its page_info, into PointsHistory, and
 * writes the same two fields back. ModerationActionAdapter parses each item and PageInfoAdapter4
 * parses the page info. Both fields may be null or absent.
 */
package app.graphql.adapters

import app.graphql.PointsHistory
import app.graphql.PageInfoReordered
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object ItemsPageAdapter5 : Adapter<PointsHistory> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "items",
        "page_info",
        )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointsHistory {
        // The elements are app.graphql.PointsHistoryItem, the type that the
        // ModerationActionAdapter chain yields.
        var items: List<app.graphql.PointsHistoryItem?>? = null
        var pageInfo: PageInfoReordered? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The adapter chain allows a null list and null entries, so {"items":[null]} gives
                // a one-element list holding null.
                0 -> items = ModerationActionAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoAdapter4.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Neither field uses !!, so a response without items or page_info still builds a
        // PointsHistory with nulls.
        return PointsHistory(
            items = items,
            pageInfo = pageInfo
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointsHistory) {
        writer.name("items")
        ModerationActionAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        writer.name("page_info")
        // page_info is written after items, using the same nullable chain as the read.
        PageInfoAdapter4.obj(false).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
