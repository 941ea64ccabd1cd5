/*
 * Reads a connection object into Connection and writes it back under the same name. Its nodes
 * field is an optional list of optional attribute nodes, each parsed by AttributesAdapter.
 */
package app.graphql.adapters

import app.graphql.Adapters
import app.graphql.AttributeNode
import app.graphql.Connection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodesAdapter : Adapter<Connection> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Connection {
        var nodes: List<AttributeNode?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read and write build the same adapter chain, so a change to one must also be
                // made to the other.
                0 -> nodes = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(AttributesAdapter, true)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing nodes field leaves nodes null.
        return Connection(nodes = nodes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Connection) {
        writer.name("nodes")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(AttributesAdapter, true)))).toJson(writer, customScalarAdapters, value.nodes)
    }
}
