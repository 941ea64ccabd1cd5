/*
 * Converts GetSdkTokenData to and from JSON. Its optional getSdkToken value is handled by
 * SdkTokenResultAdapter.
 */
package app.graphql.adapters

import app.graphql.GetSdkToken
import app.graphql.GetSdkTokenData
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object SdkTokenAdapter : Adapter<GetSdkTokenData> {
    private val FIELD_NAMES = FieldNames.of("getSdkToken")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSdkTokenData {
        var getSdkToken: GetSdkToken? = null

        // The value is optional, so a missing key or a null value leaves getSdkToken null and no
        // !! is applied.
        while (reader.selectName(FIELD_NAMES) == 0) {
            getSdkToken = Adapters.nullable(Adapters.adapterOf(SdkTokenResultAdapter, false)).read(reader, customScalarAdapters)
        }

        return GetSdkTokenData(
            getSdkToken
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSdkTokenData) {
        writer.name("getSdkToken")
        // The key is always written, whether or not getSdkToken is null.
        Adapters.nullable(Adapters.adapterOf(SdkTokenResultAdapter, false)).write(writer, customScalarAdapters, value.getSdkToken)
    }
}
