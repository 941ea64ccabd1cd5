/*
 * Converts customer JSON to and from UserFragment through Apollo's Adapter interface. fromJson
 * matches each field name against the shared fieldNames list and decodes its value into a local
 * with the matching scalar or object adapter. It then builds the fragment, renaming the snake_case
 * keys to camelCase properties. toJson writes the same ten keys in the same order with the same
 * adapters, so fromJson can read its output back.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName")
object CustomerAdapter : Adapter<UserFragment> {
  /**
   * Order matters here: selectName returns a position in this list, and each when branch below
   * relies on that index.
   */
  val fieldNames = listOf("firstname", "lastname", "date_of_birth", "wishlists", "phone_number", "email", "addresses", "reward_points", "store_credit", "barcode")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment {
    var firstname: kotlin.String? = null
    var lastname: kotlin.String? = null
    var date_of_birth: kotlin.String? = null
    var wishlists: List<IdValue?>? = null
    var phone_number: kotlin.String? = null
    var email: kotlin.String? = null
    var addresses: List<AddressReference?>? = null
    var reward_points: BalanceData? = null
    var store_credit: CurrentBalance2? = null
    var barcode: kotlin.String? = null
    // Loops until selectName gives an index outside 0 to 9, which ends reading; a key that appears
    // twice overwrites its earlier value.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> firstname = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastname = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> date_of_birth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // wishlists must be a list, but its entries may be null; addresses below also allows the
        // whole list to be null.
        3 -> wishlists = IdValueAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        4 -> phone_number = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
        // The true flag makes obj() buffer each address object before AddressNodeAdapter decodes
        // it.
        6 -> addresses = AddressNodeAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        7 -> reward_points = BalanceAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        8 -> store_credit = CurrentBalanceAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        9 -> barcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! checks throw NullPointerException when firstname, lastname, wishlists, phone_number
    // or email never appeared; the other five fields stay null when absent.
    return UserFragment(
      firstname = firstname!!, 
      lastname = lastname!!, 
      dateOfBirth = date_of_birth, 
      wishlists = wishlists!!, 
      phoneNumber = phone_number!!, 
      email = email!!, 
      addresses = addresses, 
      rewardPoints = reward_points, 
      storeCredit = store_credit, 
      barcode = barcode
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserFragment,
  ) {
    // Each name is written before its value, and nullable fields are written as JSON null rather
    // than skipped.
    writer.name("firstname")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
    writer.name("lastname")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastname)
    writer.name("date_of_birth")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
    writer.name("wishlists")
    IdValueAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.wishlists)
    writer.name("phone_number")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("addresses")
    AddressNodeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.addresses)
    writer.name("reward_points")
    BalanceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.rewardPoints)
    writer.name("store_credit")
    CurrentBalanceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.storeCredit)
    writer.name("barcode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.barcode)
  }
}
