/*
 * Describes the updateUserBirthDate GraphQL mutation. It sends one required birthDate string as
 * date_of_birth to updateCustomerV2 and reads back the customer through userFragment. That
 * fragment pulls in addresses through addressFragment and each address's district through
 * districtFragment. One call thus returns the profile with names, contact details, wishlist ids,
 * reward points, store credit and barcode. Parsing goes through UpdateCustomerAdapter cast to
 * Mutation.Data.
 */
package app.graphql

import app.graphql.adapters.UpdateCustomerAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class UpdateUserBirthDateMutation(
  val birthDate: String,
) : Mutation<Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The string is written unchanged; this class applies no date formatting.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("birthDate")
    StringAdapter.toJson(writer, customScalarAdapters, birthDate)
  }

  @Suppress("UNCHECKED_CAST")
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  override fun adapter(): Adapter<Mutation.Data> = UpdateCustomerAdapter.obj() as Adapter<Mutation.Data>

  companion object {
    // The fragments follow the operation and are referenced by name. The aliases availableStore,
    // storeCode and customAttributes rename fields, so parsing reads those alias keys rather than
    // the schema names.
    const val OPERATION_DOCUMENT: String =
         "mutation updateUserBirthDate(\$birthDate: String!) { updateCustomerV2(input: { date_of_birth: \$birthDate } ) { customer { __typename ...userFragment } } }  fragment districtFragment on District { id code name availableStore: available_store { id name address phone_number latitude longitude storeSource { storeCode: source_code } } }  fragment addressFragment on CustomerAddress { id firstname lastname telephone region { region region_code region_id } city { id code name } district { __typename ...districtFragment } customAttributes: custom_attributes { attribute_code value } street country_code default_billing default_shipping building floor apartment }  fragment userFragment on Customer { firstname lastname date_of_birth wishlists { id } phone_number email addresses { __typename ...addressFragment } reward_points { balance { points money { value } } } store_credit { current_balance { currency value } } barcode }"

    const val OPERATION_ID: String =
        "36b2d8619d011f2cfe693bcdaf01feb9238a29e4de4d7b0da61b136ea91e9c14"

    const val OPERATION_NAME: String = "updateUserBirthDate"
  }
}
