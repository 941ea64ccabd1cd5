package app.cart.sync

import android.util.Base64
import app.cart.CartRepository
import app.graphql.AddNoteToCartMutation
import app.instrument.RequestBuilder
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle as CompletableWrapper
import app.rxcalls.RxCalls
import app.rxtransforms.SingleTransforms
import shop.input.AddNoteToCartItemInput

class CartItemRequest(val cartService: CartRepository) {
    fun addCartItem(note: String?, cartItemId: String): CompletableWrapper<*> {
        // Ids such as "42" or "-7" are used as-is. Any other id is decoded as UTF-8 Base64 text.
        val str = if (cartItemId.matches("-?\\d+(\\.\\d+)?".toRegex())) {
            cartItemId
        } else {
            val decodedBytes = Base64.decode(cartItemId, Base64.DEFAULT)
            String(decodedBytes, Charsets.UTF_8)
        }

        val cartId = cartService.cartIdProvider.cartId()
        // An id that passes the regex can still throw NumberFormatException, for example "1.5" or
        // a value outside the Int range.
        val itemId = str.toInt()
        // A null note is sent as an empty string.
        val noteText = note.orEmpty()
        val client = cartService.remote.api.client()
        val request = RequestBuilder(
            client,
            AddNoteToCartMutation(AddNoteToCartItemInput(cartId, itemId, noteText))
        )
        request.requestMode = 2
        return CompletableWrapper(SingleTransforms.wrap(RxCalls.toSingle(request)))
    }
}
