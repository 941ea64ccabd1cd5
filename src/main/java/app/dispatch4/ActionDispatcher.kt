/*
 * Reports whether the user's default shipping address has a store code, as an RxJava Function that
 * returns a Single. Only kind 19 is handled; any other kind throws IllegalArgumentException. The
 * input is a Pair of an address list and a DefaultLocation. When a default address is found, it is
 * first selected on obj as a side effect, and only then is the result emitted.
 */
package app.dispatch4

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import app.cart.sync.LocationSource as DefaultAddressLoader
import com.app.core.models.AppShippingAddress
import com.app.core.models.AvailableStore
import com.app.core.models.DefaultLocation

/**
 * The kinds of the R8-merged function whose code compiles now; the others wait unchanged in
 * ActionDispatcherRest (src/pending). obj must have the type the kind casts it to.
 */
class ActionDispatcher(@JvmField var obj: Any?, @JvmField val type: Int) :
    io.reactivex.rxjava3.functions.Function<Any, SingleSource<Any>> {

    /**
     * Forwards to dispatch with an unchecked cast, so a kind whose branch returns something other
     * than a SingleSource would fail only at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): SingleSource<Any> = dispatch(o) as SingleSource<Any>

    private fun dispatch(o: Any?): Any? {
        when (type) {
            19 -> {
                val pair = o as Pair<*, *>
                val addresses = pair.first as List<*>
                val defaultLocation = pair.second as DefaultLocation
                // Takes the first address whose id equals defaultAddressId. A null
                // defaultAddressId matches nothing, which leads to Single.just(false).
                val defaultAddress = addresses.firstOrNull { address ->
                    val id = (address as AppShippingAddress).id
                    val defaultAddressId = defaultLocation.defaultAddressId
                    defaultAddressId != null && id == defaultAddressId
                } as AppShippingAddress?

                return if (defaultAddress != null) {
                    (obj as DefaultAddressLoader).addressSelection.select(defaultAddress)
                    // Emits true only when the address has a store and that store's code is
                    // non-null.
                    val store: AvailableStore? = defaultAddress.store
                    Single.just(store?.storeCode != null)
                } else {
                    Single.just(false)
                }
            }
            else -> throw IllegalArgumentException("kind $type")
        }
    }
}
