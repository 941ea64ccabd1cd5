/*
 * Reads and writes a cart mutation result made of a cart and a list of user errors. The cart goes
 * through OfferTypenameAdapter in the buffered obj(true) form. Each user error goes through
 * UserErrorAdapter2, and list entries may be null.
 */
package app.graphql.adapters

import app.graphql.CartData2
import app.graphql.CartResponse3
import app.graphql.UserError3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CartResultAdapter2 : Adapter<CartResponse3> {
  val RESPONSE_NAMES: List<String> = listOf("cart", "user_errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartResponse3 {
    var cart: CartData2? = null
    var userErrors: List<UserError3?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cart = OfferTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // list() requires a JSON array, and nullable() applies to each element, so [null, {...}]
        // decodes to a two-element list whose first entry is null.
        1 -> userErrors = UserErrorAdapter2.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both keys are required, and the decoded error list is copied into a new ArrayList before it
    // is stored.
    return CartResponse3(
      cart!!,
      ArrayList(userErrors!!),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartResponse3,
  ) {
    writer.name("cart")
    OfferTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.cart)
    writer.name("user_errors")
    // The cast gives userErrors the element type that the list adapter expects.
    UserErrorAdapter2.obj(false).nullable().list().toJson(writer, customScalarAdapters, (value.userErrors as List<UserError3?>))
  }
}
