/*
 * Reacts to the map camera coming to rest. It logs the idle event and reads the camera target from
 * the fragment's map. When a target is found, it may update the fragment's pending location and
 * asks the view model to load that position. The activity-result callback does nothing.
 */
package app.map

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.geo.Coordinates as LatLngValue
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.app.features.map.MapFragment

class MapCameraListener(val fragment: MapFragment) : ActivityResultCallback<ActivityResult>, OnCameraIdleListener {
    override fun onCameraIdle() {
        fragment.userSettings.log("IDLE__", "idle")

        val map = fragment.googleMap
        // A null map, camera position or target ends the call after the log line, so the view
        // model is not asked to load anything.
        if (map != null) {
            val position = map.cameraPosition
            if (position != null) {
                val target = position.target
                if (target != null) {
                    val lat = target.latitude
                    val lng = target.longitude
                    // pendingLocation changes only when latitude or longitude exceeds 20.0, so (10.0,
                    // 15.0) leaves it unchanged, while the view model receives every position.
                    if (lat > 20.0 || lng > 20.0) {
                        fragment.pendingLocation = LatLngValue(lat, lng)
                    }
                    fragment.viewModel.loadLocation(lat, lng)
                }
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
    }

}
