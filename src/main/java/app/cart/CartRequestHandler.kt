/*
 * One class serves as many RxJava callbacks, and each instance picks its behaviour from actionId.
 * The companion holds one shared instance for each id from 0 to 29. As a Function, apply unwraps
 * an Apollo response's data, casts it to the type tied to the id, and passes its substitution to
 * CartResponseMapper. As a Consumer, accept has no branches, so it does nothing for any id.
 */
package app.cart

import app.graphql.AddCommentData
import app.graphql.ApiCartInfo
import app.graphql.RemoveMissingItemData
import app.graphql.UpsertMissingItemReplacementData
import app.mapping.CartResponseMapper
import com.apollographql.apollo3.api.ApolloResponse

class CartRequestHandler(val actionId: Int) : io.reactivex.rxjava3.functions.Consumer<Any>, io.reactivex.rxjava3.functions.Function<Any, Any> {

    override fun accept(value: Any) {
        when (actionId) {
            // Its branches wait in CartRequestHandlerRest until the cart code they serve joins.
        }
    }

    /**
     * Only ids 15, 18 and 26 have their own cast. Every other id goes to the else branch, where
     * the data is read as RemoveMissingItemData, so a response of another type there throws
     * ClassCastException.
     */
    override fun apply(value: Any): Any {
        when (actionId) {
            15 -> {
                // data!! throws NullPointerException when the response carries no data, as in a
                // reply that holds only GraphQL errors.
                val data = (value as ApolloResponse<*>).data!!
                return CartResponseMapper.mapCartResponse((data as AddCommentData).addCommentToMissingItemReplacement.substitution)
            }
            18 -> {
                val data = (value as ApolloResponse<*>).data!!
                return CartResponseMapper.mapCartResponse((data as UpsertMissingItemReplacementData).upsertMissingItemReplacement.substitution)
            }
            26 -> {
                val data = (value as ApolloResponse<*>).data!!
                // customerSubstitutionById is nullable, so a response without that record throws
                // here and maps to nothing.
                return CartResponseMapper.mapCartResponse((data as ApiCartInfo).customerSubstitutionById!!.substitution)
            }
            else -> {
                val data = (value as ApolloResponse<*>).data!!
                return CartResponseMapper.mapCartResponse((data as RemoveMissingItemData).removeMissingItem.substitution)
            }
        }
    }

    companion object {
        /**
         * The handler's only state is actionId, so one shared instance per id can serve every
         * subscription.
         */
        val ACTION_0: CartRequestHandler = CartRequestHandler(0)
        val ACTION_1: CartRequestHandler = CartRequestHandler(1)
        val ACTION_2: CartRequestHandler = CartRequestHandler(2)
        val ACTION_3: CartRequestHandler = CartRequestHandler(3)
        val ACTION_4: CartRequestHandler = CartRequestHandler(4)
        val ACTION_5: CartRequestHandler = CartRequestHandler(5)
        val ACTION_6: CartRequestHandler = CartRequestHandler(6)
        val ACTION_7: CartRequestHandler = CartRequestHandler(7)
        val ACTION_8: CartRequestHandler = CartRequestHandler(8)
        val ACTION_9: CartRequestHandler = CartRequestHandler(9)
        val ACTION_10: CartRequestHandler = CartRequestHandler(10)
        val ACTION_11: CartRequestHandler = CartRequestHandler(11)
        val ACTION_12: CartRequestHandler = CartRequestHandler(12)
        val ACTION_13: CartRequestHandler = CartRequestHandler(13)
        val ACTION_14: CartRequestHandler = CartRequestHandler(14)
        val ACTION_15: CartRequestHandler = CartRequestHandler(15)
        val ACTION_16: CartRequestHandler = CartRequestHandler(16)
        val ACTION_17: CartRequestHandler = CartRequestHandler(17)
        val ACTION_18: CartRequestHandler = CartRequestHandler(18)
        val ACTION_19: CartRequestHandler = CartRequestHandler(19)
        val ACTION_20: CartRequestHandler = CartRequestHandler(20)
        val ACTION_21: CartRequestHandler = CartRequestHandler(21)
        val ACTION_22: CartRequestHandler = CartRequestHandler(22)
        val ACTION_23: CartRequestHandler = CartRequestHandler(23)
        val ACTION_24: CartRequestHandler = CartRequestHandler(24)
        val ACTION_25: CartRequestHandler = CartRequestHandler(25)
        val ACTION_26: CartRequestHandler = CartRequestHandler(26)
        val ACTION_27: CartRequestHandler = CartRequestHandler(27)
        val ACTION_28: CartRequestHandler = CartRequestHandler(28)
        val ACTION_29: CartRequestHandler = CartRequestHandler(29)
    }
}
