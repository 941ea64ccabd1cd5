/*
 * Describes the getCustomerAddresses query, which takes no variables and returns the customer's
 * addresses. Each address is expanded through addressFragment, and its district through
 * districtFragment. CustomerWrapperAdapter decodes the reply. The class holds no state, so equals
 * and hashCode make every instance interchangeable.
 */
package app.graphql

import app.graphql.adapters.CustomerWrapperAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class CustomerAddressesQuery : Query<Query.Data> {
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = CustomerWrapperAdapter.obj(false) as Adapter<Query.Data>

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query takes no variables.
  }

  override fun id(): String =
      "e8aca7c360e23b466895c004c9efd80af3f989dbc41b09456cf9309f6173f51e"

  /**
   * Aliases such as availableStore, storeCode and customAttributes rename fields in the reply, so
   * the adapter must read those names rather than available_store, source_code and
   * custom_attributes.
   */
  override fun document(): String =
      "query getCustomerAddresses { customer { addresses { __typename ...addressFragment } } }  fragment districtFragment on District { id code name availableStore: available_store { id name address phone_number latitude longitude storeSource { storeCode: source_code } } }  fragment addressFragment on CustomerAddress { id firstname lastname telephone region { region region_code region_id } city { id code name } district { __typename ...districtFragment } customAttributes: custom_attributes { attribute_code value } street country_code default_billing default_shipping building floor apartment }"

  /**
   * Any two instances are equal because the query has no variables; hashCode below returns the
   * same class-based value for all of them to match.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == CustomerAddressesQuery::class.java

  override fun hashCode(): Int = CustomerAddressesQuery::class.hashCode()

  override fun name(): String = "getCustomerAddresses"
}
