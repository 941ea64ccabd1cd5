/*
 * Converts LannotixMotoSignature between JSON and objects, mapping the snake_case names
 * access_code, merchant_identifier and merchant_reference to accessCode, merchantIdentifier and
 * merchantReference. Every field is optional. LannotixMotoSignatureAdapter uses this adapter for
 * the non-null signature object it wraps.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.LannotixMotoSignature
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LannotixMotoInputAdapter : Adapter<LannotixMotoSignature> {
  public val RESPONSE_NAMES: List<String> = listOf("access_code", "merchant_identifier",
      "merchant_reference")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LannotixMotoSignature {
    // All three values are nullable and have no !! check, so an empty object {} yields a signature
    // with every field null instead of an exception.
    var accessCode: String? = null
    var merchantIdentifier: String? = null
    var merchantReference: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> accessCode = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> merchantIdentifier = Adapters.nullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        2 -> merchantReference = Adapters.nullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return LannotixMotoSignature(
      accessCode = accessCode,
      merchantIdentifier = merchantIdentifier,
      merchantReference = merchantReference
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LannotixMotoSignature
  ) {
    // toJson writes all three names in the order of RESPONSE_NAMES whether or not a value is null,
    // so its output has the names that fromJson above selects.
    writer.name("access_code")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
    writer.name("merchant_identifier")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters,
        value.merchantIdentifier)
    writer.name("merchant_reference")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters,
        value.merchantReference)
  }
}
