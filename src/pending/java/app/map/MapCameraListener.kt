package app.map

import app.activityresult.ActivityResult
import app.activityresult.ConnectionCallbacks
import app.location.LatLngValue
import app.ui.util2.OnCameraIdleListener
import com.app.features.map.MapFragment

class MapCameraListener(val fragment: MapFragment) : ConnectionCallbacks<ActivityResult>, OnCameraIdleListener {
    /**
     * Sends the camera target to the view model; nothing happens if map, position or target is
     * null.
     */
    override fun onCameraIdle() {
        fragment.searchLazy.value.log("IDLE__", "idle")

        val map = fragment.map
        if (map != null) {
            val position = map.cameraPosition
            if (position != null) {
                val target = position.target
                if (target != null) {
                    val lat = target.latitude
                    val lng = target.longitude
                    // currLocation changes only when latitude or longitude exceeds 20.0, so (10.0,
                    // 15.0) leaves it unchanged, while the view model receives every position.
                    if (lat > 20.0 || lng > 20.0) {
                        fragment.currLocation = LatLngValue(lat, lng)
                    }
                    fragment.viewModel.updateLocation(lat, lng)
                }
            }
        }
    }

    override fun onResult(result: ActivityResult) {
        if (result.resultCode == -1) {
            val requestCode = fragment.requestCode
        }
    }

}
