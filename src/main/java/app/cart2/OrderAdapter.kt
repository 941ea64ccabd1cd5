/*
 * Reads and writes a FinalizedSubstitution as JSON. write emits seven keys in a fixed order. read
 * collects them by name in any order and builds the object once selectName yields no listed index.
 * The optional type goes through TypeAdapters.substitutionType, and each entry of items goes
 * through SubstitutionItemAdapter, with null entries allowed.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.adapter.TypeAdapters
import shop.input.SubstitutionType

object OrderAdapter: Adapter<FinalizedSubstitution> {
  val RESPONSE_NAMES = listOf("created_at", "type", "original_grand_total", "updated_grand_total", "total_added", "total_removed", "items")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: FinalizedSubstitution) {
    writer.name("created_at")
    Adapters.string.write(writer, customScalarAdapters, value.createdAt)
    writer.name("type")
    // type may be null, so its enum adapter is wrapped in Adapters.nullable; read uses the same
    // wrapping.
    Adapters.nullable(TypeAdapters.substitutionType).write(writer, customScalarAdapters, value.type)
    writer.name("original_grand_total")
    Adapters.double.write(writer, customScalarAdapters, value.originalGrandTotal)
    writer.name("updated_grand_total")
    Adapters.double.write(writer, customScalarAdapters, value.updatedGrandTotal)
    writer.name("total_added")
    Adapters.double.write(writer, customScalarAdapters, value.totalAdded)
    writer.name("total_removed")
    Adapters.double.write(writer, customScalarAdapters, value.totalRemoved)
    writer.name("items")
    // The list itself is required, but each element is wrapped as nullable, so a list such as
    // [item, null] is accepted.
    Adapters.list(Adapters.nullable(Adapters.adapterOf(SubstitutionItemAdapter, false))).write(writer, customScalarAdapters,
        value.items)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FinalizedSubstitution {
    var createdAt: String? = null
    var type: SubstitutionType? = null
    var originalGrandTotal: Double? = null
    var updatedGrandTotal: Double? = null
    var totalAdded: Double? = null
    var totalRemoved: Double? = null
    var items: List<SubstitutionItem?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createdAt = Adapters.string.read(reader, customScalarAdapters)
        1 -> type = Adapters.nullable(TypeAdapters.substitutionType).read(reader, customScalarAdapters)
        2 -> originalGrandTotal = Adapters.double.read(reader, customScalarAdapters)
        3 -> updatedGrandTotal = Adapters.double.read(reader, customScalarAdapters)
        4 -> totalAdded = Adapters.double.read(reader, customScalarAdapters)
        5 -> totalRemoved = Adapters.double.read(reader, customScalarAdapters)
        6 -> items = Adapters.list(Adapters.nullable(Adapters.adapterOf(SubstitutionItemAdapter, false))).read(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Every field except type must be present, or !! throws NullPointerException. items is copied
    // into a new ArrayList, so the result does not hold the list instance the reader returned.
    return FinalizedSubstitution(createdAt!!, type, originalGrandTotal!!, updatedGrandTotal!!,
        totalAdded!!, totalRemoved!!, ArrayList(items!!))
  }
}
