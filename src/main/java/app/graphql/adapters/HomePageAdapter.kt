/*
 * Converts the home page data object into HomeData: an optional list of about blocks, held under
 * the local alias PromoBlock for AboutBlock, and a required homeItems object read by
 * ItemsPageAdapter4.
 */
package app.graphql.adapters

import app.graphql.AboutBlock as PromoBlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.HomeData
import app.graphql.HomeItems
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HomePageAdapter:Adapter<HomeData>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HomeData {

        var aboutBlocks: List<PromoBlock?>? = null
        var homeItems:HomeItems? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each block before PromoBlockAdapter reads it; the list and
                // every element may be null.
                0 -> aboutBlocks = PromoBlockAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

                1-> homeItems =ItemsPageAdapter4.obj(false).fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // aboutBlocks may stay null, but a response without homeItems throws a
        // NullPointerException here.
        return HomeData(
            aboutBlocks = aboutBlocks,
            homeItems = homeItems!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeData
    ) {
        writer.name("aboutBlocks")
        PromoBlockAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.aboutBlocks as List<PromoBlock?>?)

        writer.name("homeItems")
        // homeItems is written without a nullable wrapper, matching the way it is required when
        // read.
        ItemsPageAdapter4.obj(false).toJson(writer, customScalarAdapters, value.homeItems)
    }

    val RESPONSE_NAMES = listOf("aboutBlocks","homeItems")
}
