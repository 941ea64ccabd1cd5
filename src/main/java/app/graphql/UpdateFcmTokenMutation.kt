/*
 * Describes the updateFCMToken mutation, which sends a token string to updateFcmToken. The channel
 * is fixed to ANDROID inside the document. serializeVariables writes the token, id() or document()
 * identify the operation, and UpdateFcmTokenAdapter parses the reply into UpdateFcmTokenData.
 */
package app.graphql

import app.graphql.adapters.UpdateFcmTokenAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class UpdateFcmTokenMutation(
    val token: String
) : Mutation<UpdateFcmTokenData> {
  public companion object {
    public const val OPERATION_ID: String =
        "d220a1a12d93336fefb124e7320655988681b72f4e4f39e1bb3aa2ad52d1c19e"

    /**
     * ANDROID is inlined, so this class can only register tokens for that channel, and token is
     * the only variable.
     */
    public const val QUERY_DOCUMENT: String = "mutation updateFCMToken(\$token: String!) { updateFcmToken(channel: ANDROID, token: \$token) }"
  }

  // Response adapter
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  override fun adapter(): Adapter<UpdateFcmTokenData> = UpdateFcmTokenAdapter.obj(false) as Adapter<UpdateFcmTokenData>

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the name and then the value, matching $token in the document.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, token)
  }

  // Operation id
  override fun id(): String = OPERATION_ID

  // Operation document
  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "updateFCMToken"

  /**
   * Prints the class as UpdateFCMTokenMutation, with capital FCM.
   */
  override fun toString(): String = "UpdateFCMTokenMutation(token=$token)"
}
