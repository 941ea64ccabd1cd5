/*
 * Receives results from the Places autocomplete widget and forwards them to the map screen held in
 * target. When a selected place has coordinates, the screen's camera moves there and its view
 * model loads that location. kind 6 treats target as a MapFragment; any other kind treats it as a
 * MapsActivity, which also logs selections and errors under the "Place API" tag.
 */
package app.checkout.delivery

import com.app.features.map.MapFragment
import com.app.features.map.MapsActivity
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

class DeliveryActionDispatcher(
    @JvmField var target: Any?,
    // Selects the behavior of the members that branch on it
    @JvmField val kind: Int
) : PlaceSelectionListener {

    /**
     * Casts to MapsActivity whatever kind holds.
     */
    override fun onError(status: Status) {
        val target = target as MapsActivity
        val logger = target.settings
        val message = "An error occurred: $status"
        logger.log("Place API", message)
    }

    override fun onPlaceSelected(place: Place) {
        // The Places API leaves latLng null when location was not among the requested fields;
        // moving and loading are then skipped.
        val latLng: LatLng? = place.latLng
        // Kind 6: the map screen inside Main moves to the place and looks it up the same way.
        if (kind == 6) {
            val fragment = target as MapFragment
            if (latLng != null) {
                fragment.moveCamera(latLng.latitude, latLng.longitude)
                fragment.viewModel.loadLocation(latLng.latitude, latLng.longitude)
            }
            // Returning here means the fragment path never logs the selection.
            return
        }
        val target = target as MapsActivity
        if (latLng != null) {
            val latitude = latLng.latitude
            val longitude = latLng.longitude
            target.moveCamera(latitude, longitude)
            target.viewModel.loadLocation(latitude, longitude)
        }
        val logger = target.settings
        val message = "onPlaceSelected: " + place.name + ", " + place.id
        logger.log("Place API", message)
    }
}
