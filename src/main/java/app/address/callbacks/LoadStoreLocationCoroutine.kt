/*
 * Centres the address fragment's map on the chosen position and marks it with one pin. invoke
 * suspends until districtState emits its first value, then picks each coordinate: the view model's
 * latitude or longitude if set, else the district store's.
 */
package app.address.callbacks

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.app.features.address.AddressFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.flow.first

class LoadStoreLocationCoroutine(
    private val fragment: AddressFragment
) {

        suspend fun invoke(): Unit = with(fragment) {
        val latLng: Array<Double?> = arrayOfNulls(2)
        screenViewModel.run {
            val districtData = districtState.first()
            // an explicit position wins over the district's store position
            latLng[0] = latitude ?: districtData?.store?.latitude
            // Each coordinate falls back on its own, so latitude 24.7 with a null longitude and a
            // store at 24.9, 46.6 gives 24.7, 46.6.
            latLng[1] = longitude ?: districtData?.store?.longitude
        }
        if(latLng[0] == null || latLng[1] == null)
            return@with
        moveCamera(latLng[0]!!, latLng[1]!!)

        // drawable resource of the location pin
        val iconLocationPoint = 2131165587

        // Clearing first leaves exactly one pin on the map.
        googleMap?.clear()

        //marker at the chosen address or store position
        val latLngGoogle = LatLng(latLng[0]!!, latLng[1]!!)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLngGoogle)
        markerOptions.draggable(false)
        markerOptions.icon(BitmapDescriptorFactory.fromResource(iconLocationPoint))

        googleMap?.addMarker(markerOptions)

    }


}
