package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName")
object CustomerAdapter : a_2<UserFragment> {
  val fieldNames = listOf("firstname", "lastname", "date_of_birth", "wishlists", "phone_number", "email", "addresses", "reward_points", "store_credit", "barcode")
  override fun x(reader: d_2, customScalarAdapters: k_2): UserFragment {
    var firstname: kotlin.String? = null
    var lastname: kotlin.String? = null
    var date_of_birth: kotlin.String? = null
    var wishlists: List<IdValue?>? = null
    var phone_number: kotlin.String? = null
    var email: kotlin.String? = null
    var addresses: List<Item?>? = null
    var reward_points: BalanceData? = null
    var store_credit: CurrentBalance2? = null
    var barcode: kotlin.String? = null
    // Loops until L0 returns a value with no branch. A field seen twice keeps its last value, and
    // a field never seen stays null.
    while (true) {
      when (reader.L0(fieldNames)) {
        0 -> firstname = c_2.a.x(reader, customScalarAdapters)
        1 -> lastname = c_2.a.x(reader, customScalarAdapters)
        2 -> date_of_birth = c_2.f.x(reader, customScalarAdapters)
        // This adapter chain must stay identical to the one used for wishlists in F, so writing
        // and reading agree.
        3 -> wishlists = c_2.a(
          c_2.b(
            c_2.c(
              IdValueAdapter, 
              false)
            )
            
          ).x(reader, customScalarAdapters)
        4 -> phone_number = c_2.a.x(reader, customScalarAdapters)
        5 -> email = c_2.a.x(reader, customScalarAdapters)
        // Wrapped in a different order from wishlists and passes true rather than false. The same
        // chain must be used for addresses in F.
        6 -> addresses = c_2.b(
          c_2.a(
            c_2.b(
              c_2.c(
                AddressNodeAdapter, 
                true)
              )
              
            )
          ).x(reader, customScalarAdapters)
        7 -> reward_points = c_2.b(
          c_2.c(
            BalanceAdapter, 
            false)
          ).x(reader, customScalarAdapters)
        8 -> store_credit = c_2.b(
          c_2.c(
            CurrentBalanceAdapter, 
            false)
          ).x(reader, customScalarAdapters)
        9 -> barcode = c_2.f.x(reader, customScalarAdapters)
        else -> break
      }
    }
    // firstname, lastname, wishlists, phone_number and email must have been read, or the !! throws
    // NullPointerException. The other five may stay null.
    return UserFragment(
      firstname = firstname!!, 
      lastname = lastname!!, 
      date_of_birth = date_of_birth, 
      wishlists = wishlists!!, 
      phone_number = phone_number!!, 
      email = email!!, 
      addresses = addresses, 
      reward_points = reward_points, 
      store_credit = store_credit, 
      barcode = barcode
    )
  }

  /**
   * Every name is written unconditionally, in fieldNames order, whatever the value.
   */
  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    `value`: UserFragment,
  ) {
    writer.name("firstname")
    c_2.a.F(writer, customScalarAdapters, value.firstname)
    writer.name("lastname")
    c_2.a.F(writer, customScalarAdapters, value.lastname)
    writer.name("date_of_birth")
    c_2.f.F(writer, customScalarAdapters, value.date_of_birth)
    writer.name("wishlists")
    c_2.a(
      c_2.b(
        c_2.c(
          IdValueAdapter, 
          false)
        )
        
      ).F(writer, customScalarAdapters, value.wishlists)
    writer.name("phone_number")
    c_2.a.F(writer, customScalarAdapters, value.phone_number)
    writer.name("email")
    c_2.a.F(writer, customScalarAdapters, value.email)
    writer.name("addresses")
    c_2.b(
      c_2.a(
        c_2.b(
          c_2.c(
            AddressNodeAdapter, 
            true)
          )
          
        )
      ).F(writer, customScalarAdapters, value.addresses)
    writer.name("reward_points")
    c_2.b(
      c_2.c(
        BalanceAdapter, 
        false)
      ).F(writer, customScalarAdapters, value.reward_points)
    writer.name("store_credit")
    c_2.b(
      c_2.c(
        CurrentBalanceAdapter, 
        false)
      ).F(writer, customScalarAdapters, value.store_credit)
    writer.name("barcode")
    c_2.f.F(writer, customScalarAdapters, value.barcode)
  }
}
