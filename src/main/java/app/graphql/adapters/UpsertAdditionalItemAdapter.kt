/*
 * Converts UpsertAdditionalItemData, the upsertAdditionalItem mutation result. Its one required
 * field is an object handed to NodeAdapter through Adapters.obj with a true flag, in both toJson
 * and fromJson.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.UpsertAdditionalItem
import app.graphql.UpsertAdditionalItemData

object UpsertAdditionalItemAdapter : Adapter<UpsertAdditionalItemData> {
  private val RESPONSE_NAMES = FieldNames.names("upsertAdditionalItem")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertAdditionalItemData
  ) {
    writer.name("upsertAdditionalItem")
    Adapters.obj(NodeAdapter, true).toJson(writer, customScalarAdapters, value.upsertAdditionalItem)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpsertAdditionalItemData {
    var _upsertAdditionalItem: UpsertAdditionalItem? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _upsertAdditionalItem = Adapters.obj(NodeAdapter, true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // No Adapters.nullable wraps this field, unlike the optional mutation results in
    // SetPaymentMethodOnCartAdapter and RemoveCouponFromCartAdapter. A response without
    // upsertAdditionalItem therefore makes the !! throw NullPointerException.
    return UpsertAdditionalItemData(
      upsertAdditionalItem = _upsertAdditionalItem!!
    )
  }
}
