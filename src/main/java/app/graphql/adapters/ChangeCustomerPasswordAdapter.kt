/*
 * Handles the data of a password change: the single changeCustomerPassword field is optional, and
 * CreatedAtAdapter3 reads and writes its object body through a nullable object wrapper. Unlike the
 * cart result adapter, this one builds its data without any assertion, so a missing field leaves
 * the value null and does not throw.
 */
package app.graphql.adapters

import app.graphql.ChangeCustomerPassword
import app.graphql.ChangeCustomerPasswordData
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChangeCustomerPasswordAdapter : Adapter<ChangeCustomerPasswordData> {
  val RESPONSE_NAMES = FieldNames.of("changeCustomerPassword")

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeCustomerPasswordData {
    var changeCustomerPassword: ChangeCustomerPassword? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If selectName never reports this field, the variable keeps its initial null, and the
        // constructor below receives that null unchanged.
        0 -> changeCustomerPassword = Adapters.nullable(Adapters.obj(CreatedAtAdapter3)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChangeCustomerPasswordData(changeCustomerPassword = changeCustomerPassword)
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeCustomerPasswordData) {
    writer.name("changeCustomerPassword")
    Adapters.nullable(Adapters.obj(CreatedAtAdapter3)).write(writer, customScalarAdapters, value.changeCustomerPassword)
  }
}
