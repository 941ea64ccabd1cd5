package cartsync

import io.reactivex.rxjava3.functions.Consumer

/** A result nobody reads: the quantity request has already put its lines into the cart store. */
class NoOpAction : Consumer<Any> {
    override fun accept(value: Any) {}

    companion object {
        @JvmField
        val INSTANCE = NoOpAction()
    }
}
