/*
 * Maps the object returned by a password change to ChangeCustomerPassword, which carries only the
 * created_at string; ChangeCustomerPasswordAdapter wraps it for the enclosing field.
 */
package app.graphql.adapters

import app.graphql.ChangeCustomerPassword
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreatedAtAdapter3 : Adapter<ChangeCustomerPassword> {
  val RESPONSE_NAMES = FieldNames.of("created_at")

  override  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeCustomerPassword {
    var createdAt: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is created_at, the only listed name; the loop stops once selectName returns
        // anything else.
        0 -> createdAt = Adapters.stringScalarAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // createdAt is not asserted, so an object that lacks created_at still yields a value with a
    // null timestamp.
    return ChangeCustomerPassword(createdAt = createdAt)
  }

  override  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeCustomerPassword) {
    writer.name("created_at")
    Adapters.stringScalarAdapter.write(writer, customScalarAdapters, value.createdAt)
  }
}
