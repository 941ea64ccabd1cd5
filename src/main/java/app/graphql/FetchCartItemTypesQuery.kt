/*
 * Describes a query with no variables that reads the section of every category of every product in
 * the customer's cart, parsed through adapter().
 */
package app.graphql

import app.graphql.adapters.CustomerCartAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class FetchCartItemTypesQuery : Query<Query.Data> {
  override fun id(): String = "74bf09676ccb0f116e177910730e38448225074f0b94e11cc0413e470cce702f"

  override fun document(): String =
      "query fetchCartItemTypes { customerCart { items { product { categories { section } } } } }"

  override fun name(): String = "fetchCartItemTypes"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // the query takes no variables
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = CustomerCartAdapter.obj(false) as Adapter<Query.Data>

  /**
   * Any two instances are equal because the class holds no state; the exact-class check rules out
   * null and other types.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == FetchCartItemTypesQuery::class.java

  /**
   * A constant hash keeps hashCode consistent with equals, since all instances are equal.
   */
  override fun hashCode(): Int = FetchCartItemTypesQuery::class.hashCode()
}
