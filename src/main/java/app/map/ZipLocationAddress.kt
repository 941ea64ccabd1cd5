/*
 * Stateless pairing function for Single.zip. It puts the fetched location first and the address
 * second, the order LocationAddressConsumer reads.
 */
package app.map

import com.app.core.models.DefaultLocation
import app.compare4.Optional
import android.location.Address

object ZipLocationAddress :
    io.reactivex.rxjava3.functions.BiFunction<DefaultLocation, Optional<Address>, Pair<DefaultLocation, Optional<Address>>> {
    override fun apply(
        t1: DefaultLocation,
        t2: Optional<Address>,
    ): Pair<DefaultLocation, Optional<Address>> {
        return Pair(t1, t2)
    }

}
