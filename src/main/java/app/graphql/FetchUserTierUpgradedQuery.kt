/*
 * Describes the fetchUserTierUpgraded query, which asks for the customer's tier code and
 * has_tier_upgrade flag and takes no variables. Responses are read through CustomerFieldAdapter3,
 * wrapped as an object adapter.
 */
package app.graphql

import app.graphql.adapters.CustomerFieldAdapter3
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class FetchUserTierUpgradedQuery : Query<Query.Data> {
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = CustomerFieldAdapter3.obj(false) as Adapter<Query.Data>

  /**
   * Left empty because the document declares no variables, so nothing is written into the
   * variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun name(): String = "fetchUserTierUpgraded"

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * The class is not a data class and holds no state, so every instance equals every other; the
   * exact class comparison keeps other operation types unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null || other::class != FetchUserTierUpgradedQuery::class) return false
    return true
  }

  /**
   * Hashing the class keeps hashCode consistent with equals, since all instances share one hash.
   */
  override fun hashCode(): Int = FetchUserTierUpgradedQuery::class.hashCode()

  private companion object {
    private const val OPERATION_ID: String = "6c8c64ba238a3ee853105821ea38dfb40d3c19958e1d8a2f30fdf367f57d2054"

    private const val DOCUMENT: String =
      "query fetchUserTierUpgraded { customer { tier { code } has_tier_upgrade } }"
  }
}
