package app.graphql

/** The compared products' attribute nodes ([app.graphql.adapters.NodesAdapter] reads them). */
data class Connection(
    val nodes: List<AttributeNode?>?
)
