/*
 * Converts one store-credit transaction between JSON and EvoucherTransaction. The fields id,
 * created_at, amount, sent_from and sent_to go through the library's String and Double adapters.
 * The method and type enums are read from their raw strings with safeValueOf and written back from
 * rawValue. fromJson accepts the keys in any order, and every field is required.
 */
package app.graphql.adapters

import app.graphql.EvoucherTransaction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.PaymentMethod2
import shop.input.TransactionType

object StoreCreditTransactionAdapter : Adapter<EvoucherTransaction> {
  /**
   * Each name's index is its branch number in fromJson, so this list and the when must change
   * together.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "created_at", "amount", "sent_from", "sent_to", "method", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvoucherTransaction {
    var id: String? = null
    var createdAt: String? = null
    var amount: Double? = null
    var sentFrom: String? = null
    var sentTo: String? = null
    var method: PaymentMethod2? = null
    var type: TransactionType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> sentFrom = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> sentTo = StringAdapter.fromJson(reader, customScalarAdapters)
        // The raw string is read directly rather than through an adapter, and the !! throws if
        // nextString() returns null.
        5 -> method = PaymentMethod2.safeValueOf(reader.nextString()!!)
        6 -> type = TransactionType.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }

    // Any of the seven fields being absent throws a NullPointerException here. For example, a
    // transaction without sent_to cannot be decoded even if the other six keys are present.
    return EvoucherTransaction(
      id = id!!,
      createdAt = createdAt!!,
      amount = amount!!,
      sentFrom = sentFrom!!,
      sentTo = sentTo!!,
      method = method!!,
      type = type!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EvoucherTransaction,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("created_at")
    StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("sent_from")
    StringAdapter.toJson(writer, customScalarAdapters, value.sentFrom)
    writer.name("sent_to")
    StringAdapter.toJson(writer, customScalarAdapters, value.sentTo)
    writer.name("method")
    // Enums are written as their rawValue strings, the same form that method and type are parsed
    // from in fromJson.
    writer.value(value.method.rawValue)
    writer.name("type")
    writer.value(value.type.rawValue)
  }
}
