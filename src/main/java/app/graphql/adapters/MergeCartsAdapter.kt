package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.MergeCartsData
import app.graphql.MergeCartsId
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object MergeCartsAdapter : a_2<MergeCartsData> {
  val RESPONSE_NAMES = listOf("mergeCarts")

  override fun fromJson(reader: d_2, customScalarAdapters: k_2):
      MergeCartsData {
    var mergeCarts: MergeCartsId? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mergeCarts = CartIdAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // mergeCarts is required: an absent or null value throws NullPointerException here instead of
    // producing MergeCartsData.
    return MergeCartsData(mergeCarts!!
        )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    value: MergeCartsData
  ) {
    writer.name("mergeCarts")
    // Mirrors the read chain in x.
    CartIdAdapter2.obj(false).toJson(writer, customScalarAdapters, value.mergeCarts)
  }
}
