/*
 * Builds and sends the mutation that sets a note on one cart item, using the session's cart id,
 * and returns a Completable that runs it on the io scheduler and ignores its result.
 */
package app.cart.sync

import android.util.Base64
import app.cart.CartRepository
import app.graphql.AddNoteToCartMutation
import call.GraphCall as RequestBuilder
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import rxbridge.toSingle
import io.reactivex.rxjava3.schedulers.Schedulers
import shop.input.AddNoteToCartItemInput

class CartItemRequest(val cartService: CartRepository) {
    fun addCartItem(note: String?, cartItemId: String): CompletableFromSingle<*> {
        // Ids like "42" or "-7" pass straight through; any other text is Base64-decoded to UTF-8
        // text first.
        val str = if (cartItemId.matches("-?\\d+(\\.\\d+)?".toRegex())) {
            cartItemId
        } else {
            val decodedBytes = Base64.decode(cartItemId, Base64.DEFAULT)
            String(decodedBytes, Charsets.UTF_8)
        }

        val cartId = cartService.sessionService.cartId
        // Throws NumberFormatException if the resulting text is not a whole Int.
        val itemId = str.toInt()
        // A null note is sent as empty text.
        val noteText = note.orEmpty()
        val client = cartService.environment.api.client()
        val request = RequestBuilder(
            client,
            AddNoteToCartMutation(AddNoteToCartItemInput(cartId, itemId, noteText))
        )
        request.requestMethod = 2
        return CompletableFromSingle(request.toSingle().subscribeOn(Schedulers.io()))
    }
}
