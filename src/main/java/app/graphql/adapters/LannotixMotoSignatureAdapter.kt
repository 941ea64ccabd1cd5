/*
 * Reads and writes LannotixMotoSignatureData, whose lannotixMotoSignature field is its only
 * response name, and leaves the signature's own fields to LannotixMotoInputAdapter. A response
 * that lacks the field altogether ends the same way as one where it is null: the result holds a
 * null signature and no exception is raised.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.LannotixMotoSignature
import app.graphql.LannotixMotoSignatureData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Wraps a single lannotixMotoSignature field that may be null.
 */
public object LannotixMotoSignatureAdapter : Adapter<LannotixMotoSignatureData> {
  public val RESPONSE_NAMES: List<String> = listOf("lannotixMotoSignature")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LannotixMotoSignatureData {
    // Starts as null, which is also the final value when selectName never returns 0.
    var lannotixMotoSignature: LannotixMotoSignature? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null value gives null rather than an error. Non-null values are read through
        // LannotixMotoInputAdapter.
        0 -> lannotixMotoSignature = Adapters.nullable(Adapters.obj(LannotixMotoInputAdapter,
            nullable = false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LannotixMotoSignatureData(
      lannotixMotoSignature = lannotixMotoSignature
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LannotixMotoSignatureData
  ) {
    // Writing uses the same nullable wrapper as reading, so a null signature is handled by
    // Adapters.nullable rather than passed to LannotixMotoInputAdapter.
    writer.name("lannotixMotoSignature")
    Adapters.nullable(Adapters.obj(LannotixMotoInputAdapter, nullable = false)).toJson(writer,
        customScalarAdapters, value.lannotixMotoSignature)
  }
}
