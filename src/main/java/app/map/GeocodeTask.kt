/*
 * Reverse-geocodes one coordinate when the Single is subscribed. It posts the first address line
 * to addressLabel and then emits the first match, or null, wrapped in Optional.
 */
package app.map

import android.location.Address
import android.location.Geocoder
import com.app.TheApp
import app.compare4.Optional

class GeocodeTask(
    private val presenter: MapViewModel,
    private val latitude: Double,
    private val longitude: Double,
) : io.reactivex.rxjava3.core.SingleOnSubscribe<Optional<Address>> {
    override fun subscribe(emitter: io.reactivex.rxjava3.core.SingleEmitter<Optional<Address>>) {
        val geocoder2 = Geocoder(TheApp.instance)
        // A geocoder exception becomes an empty list, so the Single succeeds instead of erroring.
        val addresses = try {
             geocoder2.getFromLocation(latitude, longitude, 1)
        } catch (e: Exception) {
            listOf()
        }
        val foundAddress =
            if (addresses.isNullOrEmpty()) null else addresses[0]
        // An address whose maxAddressLineIndex is -1 has no lines, so the label becomes empty.
        presenter.addressLabel.postValue(
            if ((foundAddress?.maxAddressLineIndex ?: -1) > -1) foundAddress!!.getAddressLine(
                0
            ) else ""
        )
        emitter.onSuccess(Optional(foundAddress))
    }
}
