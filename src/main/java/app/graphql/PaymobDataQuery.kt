/*
 * Builds a GraphQL query for the customer cart's acceptIframeUrl and passes an optional phone
 * number as the phone_number argument. Because the field is typed Present, serializeVariables
 * always writes phoneNumber, even when its value is null. CustomerCartQueryAdapter decodes the
 * response as an object adapter under a root "data" field typed Query. Equality and hashing come
 * from the data class, so they follow the wrapped phone number.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.Query
import app.graphql.adapters.CustomerCartQueryAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class PaymobDataQuery(
    val phoneNumber: Present<String?>
) : Query<Query.Data> {

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("phoneNumber")
    // present() unwraps the Present value: Present(null) writes phoneNumber as JSON null, and
    // Present("5") writes "5".
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, phoneNumber)
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = CustomerCartQueryAdapter.obj(false) as Adapter<Query.Data>

  override fun toString(): String = "GetPaymobDataQuery(phoneNumber=$phoneNumber)"

  companion object {
    const val OPERATION_ID: String =
        "369c45aa9050e9f4872f61ec740882ed0815c4af2370e7f423b103bc6a31c043"

    const val OPERATION_DOCUMENT: String =
        "query getPaymobData(\$phoneNumber: String) { customerCart { acceptIframeUrl(phone_number: \$phoneNumber) } }"

    const val OPERATION_NAME: String = "getPaymobData"
  }
}
