/*
 * Defines a query with no variables that counts evouchers in READY status under customer, aliasing
 * total_count as totalCount and parsing the reply with CustomerAdapter. document(), name() and
 * id() just return the companion constants, so those three must be kept in step with one another.
 */
package app.graphql

import app.graphql.adapters.CustomerAdapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.api.Query2
import app.graphql.api.ResponseAdapter

public class FetchValidVouchersCountQuery : Query2 {
  public override fun document(): String = QUERY_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): ResponseAdapter = Adapters.obj(CustomerAdapter, false) as ResponseAdapter

  /**
   * Writes nothing because the document declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Instances carry no state, so any two of this class are equal, and the class-based hashCode
   * agrees with that.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_NAME: String = "fetchValidVouchersCount"

    public val QUERY_DOCUMENT: String = "query fetchValidVouchersCount { customer { evouchers(filter: { status: READY } ) { totalCount: total_count } } }"

    public val OPERATION_ID: String = "20159dc33bfff586efa7d5d59c07bc9364ea1c06f20737c6ee01db5bbe36e8d7"
  }
}
