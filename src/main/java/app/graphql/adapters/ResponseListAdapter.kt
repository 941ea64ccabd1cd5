/*
 * Reads a response field holding a required list of optional flash-sale entries into ResponseData4
 * and writes that list back. Each entry is parsed by FlashSaleBannerAdapter.
 */
package app.graphql.adapters

import app.graphql.Adapters
import app.graphql.FlashSaleLinkResponse
import app.graphql.ResponseData4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResponseListAdapter : Adapter<ResponseData4> {
    val RESPONSE_NAMES = listOf("response")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseData4 {
        var response: List<FlashSaleLinkResponse?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> response = Adapters.list(Adapters.nullable(Adapters.obj(FlashSaleBannerAdapter, false))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws if no response field was read, and the list is copied into a new ArrayList
        // before ResponseData4 receives it.
        return ResponseData4(ArrayList(response!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseData4) {
        writer.name("response")
        // The cast hands value.response to the list adapter as List<FlashSaleLinkResponse?>.
        // Because the cast is unchecked, an element of another type would only fail once the
        // adapter reaches it.
        @Suppress("UNCHECKED_CAST")
        Adapters.list(Adapters.nullable(Adapters.obj(FlashSaleBannerAdapter, false))).toJson(writer, customScalarAdapters, value.response as List<FlashSaleLinkResponse?>)
    }
}
