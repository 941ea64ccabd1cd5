/*
 * Reads the cart and userInputErrors fields of a reorder result into ReorderItems and writes them
 * back. The cart object goes through TypenameAdapter3 with a buffered obj wrapper. The errors go
 * through ErrorAdapter2 as a non-null list whose entries may be null, and both fields are required
 * on read.
 */
package app.graphql.adapters
import app.graphql.UserInputError

import app.graphql.CartFragment4
import app.graphql.ReorderItems
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CartAdapter9 : Adapter<ReorderItems> {
    private val RESPONSE_NAMES: List<String> = listOf("cart", "userInputErrors")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReorderItems {
        var cart: CartFragment4? = null
        var userInputErrors: List<UserInputError?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cart = TypenameAdapter3.obj(true).fromJson(reader, customScalarAdapters)
                // The list has no outer nullable(), so a JSON null for userInputErrors would not
                // be read as a list here.
                1 -> userInputErrors = ErrorAdapter2.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Arguments are passed by position, cart first. Each !! throws if its field never
        // appeared, and the error list is handed on as an ArrayList.
        return ReorderItems(
            cart!!,
            userInputErrors!! as ArrayList<*>
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReorderItems) {
        writer.name("cart")
        TypenameAdapter3.obj(true).toJson(writer, customScalarAdapters, value.cart)
        writer.name("userInputErrors")
        // The stored errors are cast back to List<UserInputError?> so that the list adapter can
        // write them.
        ErrorAdapter2.obj(false).nullable().list().toJson(writer, customScalarAdapters, (value.userInputErrors as List<UserInputError?>))
    }
}
