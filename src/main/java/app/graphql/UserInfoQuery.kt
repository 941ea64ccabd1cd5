/*
 * Describes a GraphQL query with no variables for the customer's profile, read through
 * userFragment: name, birth date, wishlist ids, contact details, addresses, reward points, store
 * credit and barcode. Each address nests addressFragment, and its district nests districtFragment
 * with the available store and that store's source code. Three fields are aliased (availableStore,
 * customAttributes and storeCode), so the response keys use those names. The runtime writes no
 * variables and decodes the response with CustomerQueryAdapter2 under a root "data" field typed
 * Query.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import app.graphql.adapters.CustomerQueryAdapter2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class UserInfoQuery : Query<Query.Data> {
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The query takes no variables.
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = CustomerQueryAdapter2.obj(false) as Adapter<Query.Data>

  /**
   * The query has no fields, so all instances are equal, and hashCode uses the class so they hash
   * alike.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == UserInfoQuery::class.java

  override fun hashCode(): Int = UserInfoQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "83f1fe2005d240edade7fcfa37b3a5ecd7b8d67f338b12bd696ca74f75527dba"

    const val OPERATION_DOCUMENT: String =
        "query getUserInfo { customer { __typename ...userFragment } }  fragment districtFragment on District { id code name availableStore: available_store { id name address phone_number latitude longitude storeSource { storeCode: source_code } } }  fragment addressFragment on CustomerAddress { id firstname lastname telephone region { region region_code region_id } city { id code name } district { __typename ...districtFragment } customAttributes: custom_attributes { attribute_code value } street country_code default_billing default_shipping building floor apartment }  fragment userFragment on Customer { firstname lastname date_of_birth wishlists { id } phone_number email addresses { __typename ...addressFragment } reward_points { balance { points money { value } } } store_credit { current_balance { currency value } } barcode }"

    const val OPERATION_NAME: String = "getUserInfo"
  }
}
