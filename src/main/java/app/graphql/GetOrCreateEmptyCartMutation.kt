/*
 * Defines the variable-free createEmptyCart mutation for Apollo, supplying its document, name and
 * id, and reading the response through CreateEmptyCartAdapter into CreateEmptyCartData.
 */
package app.graphql

import app.graphql.adapters.CreateEmptyCartAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Creates a cart, or returns the signed-in customer's cart, and answers its id.
 */
class GetOrCreateEmptyCartMutation : Mutation<CreateEmptyCartData> {
  override fun id(): String = "568bfd99b7611d2e7ef59b5faaa5ec20aea203c940d8bef3375dbdd574ccf4d4"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, since the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  /**
   * The adapter is unbuffered, so it reads the fields in the order they arrive.
   */
  override fun adapter(): Adapter<CreateEmptyCartData> = CreateEmptyCartAdapter.obj(false)

  /**
   * With no variables, every instance is equal, and hashCode comes from the class so that equal
   * instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other is GetOrCreateEmptyCartMutation

  override fun hashCode(): Int = GetOrCreateEmptyCartMutation::class.hashCode()

  companion object {
    const val OPERATION_NAME: String = "getOrCreateEmptyCart"

    const val OPERATION_DOCUMENT: String = "mutation getOrCreateEmptyCart { createEmptyCart }"
  }
}
