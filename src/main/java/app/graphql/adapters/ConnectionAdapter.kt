/*
 * Reads and writes the single optional connection field of ConnectionQuery, passing the nested
 * object to NodesAdapter.
 */
package app.graphql.adapters

import app.graphql.Connection
import app.graphql.ConnectionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConnectionAdapter : Adapter<ConnectionQuery> {
    val fieldNames = listOf("connection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionQuery {
        var connection: Connection? = null
        // The unlabeled break inside when leaves this while loop. An absent connection key, or one
        // holding null, leaves connection null.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> connection = NodesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ConnectionQuery(
            connection
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionQuery) {
        writer.name("connection")
        // A null connection is written as a JSON null because of nullable().
        NodesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.connection)
    }
}
