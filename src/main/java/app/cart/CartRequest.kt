package app.cart

import app.graphql.ProductPayload
import app.graphql.ReorderPreviousOrderMutation
import call.GraphCall
import io.reactivex.rxjava3.core.Single
import rxbridge.toSingle
import io.reactivex.rxjava3.schedulers.Schedulers

/** A call on the customer's cart through [repository]'s client; kind 1 reorders the order [orderNumber] into it (the server's reorder result). */
class CartRequest(private val repository: CartRepository, private val orderNumber: String, private val kind: Int) : () -> Single<Any> {
    override fun invoke(): Single<Any> {
        val call = GraphCall(repository.environment.api.client(), ReorderPreviousOrderMutation(orderNumber))
        call.requestMethod = 2
        return call.toSingle().subscribeOn(Schedulers.io()).map<Any> { (it.data as ProductPayload).reorderItems!! }
    }
}
