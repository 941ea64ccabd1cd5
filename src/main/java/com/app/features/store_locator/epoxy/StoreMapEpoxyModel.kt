/*
 * Epoxy model for a map of the stores. bind creates the MapView and requests the map
 * asynchronously, with this model as the callback. onMapReady keeps the map, clears it and calls
 * drawAllMarkers. That method adds a marker for each store with nonzero coordinates and fits the
 * camera to their bounding box. The longitude range can wrap across the antimeridian.
 */
package com.app.features.store_locator.epoxy

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppAvailableStore
import com.app.features.account.R
import com.app.features.account.databinding.ItemStoreMapLayoutBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.max
import kotlin.math.min

@EpoxyModelClass
abstract class StoreMapEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ItemStoreMapLayoutBinding>(), OnMapReadyCallback {

    @EpoxyAttribute
    lateinit var stores: List<AppAvailableStore>

    /**
     * Set only in onMapReady. drawAllMarkers must not run before that, or reading the map throws.
     */
    lateinit var mMap: GoogleMap

    override fun getDefaultLayout(): Int = R.layout.item_store_map_layout

    override fun ItemStoreMapLayoutBinding.bind() {
        // The MapView is created with no saved state on each bind. getMapAsync later calls
        // onMapReady on this model.
        mapView.onCreate(null)
        mapView.getMapAsync(this@StoreMapEpoxyModel)
    }

    private fun drawAllMarkers(
        stores: List<AppAvailableStore>
    ) {
        // The latitude bounds start at the infinities, so the first point sets both. Longitude
        // uses NaN to mean no point yet, because its range may wrap and cannot be seeded the same
        // way.
        var minLat = Double.POSITIVE_INFINITY
        var maxLat = Double.NEGATIVE_INFINITY
        var minLon = Double.NaN
        var maxLon = Double.NaN

        // A store is skipped when either coordinate is null or exactly 0.0. For example, a store
        // at latitude 0.0 is skipped even if its longitude is valid.
        stores.forEachIndexed { _, address ->
            if (address.latitudeDouble != null && address.latitudeDouble != 0.0 &&
                address.longitudeDouble != null && address.longitudeDouble != 0.0
            ) {
                val myLocation = createMarker(
                    latitude = address.latitudeDouble!!,
                    longitude = address.longitudeDouble!!,
                    draggable = false,
                    markerResourceId = R.drawable.ic_tracking_marker
                )

                val position = checkNotNull(myLocation.position) { "point must not be null" }
                val p = position.latitude
                minLat = min(minLat, p)
                maxLat = max(maxLat, p)

                val lon = position.longitude
                // The first point sets both ends of the longitude range. Later, when minLon >
                // maxLon the range crosses the antimeridian, and a point lies inside if lon >=
                // minLon or lon <= maxLon. Otherwise it must lie between the two ends.
                if (minLon.isNaN()) {
                    minLon = lon
                    maxLon = minLon
                } else if (
                    if (minLon <= maxLon) !(minLon <= lon && lon <= maxLon)
                    else !(minLon <= lon || lon <= maxLon)
                ) {
                    // Widen the longitude range on the side that needs the shorter step,
                    // wrapping around the antimeridian
                    if ((minLon - lon + 360.0) % 360.0 < (lon - maxLon + 360.0) % 360.0) {
                        minLon = lon
                    } else {
                        // Example: with a range of 170..175 and lon -178, extending the west end
                        // costs (170+178+360)%360 = 348. Extending the east end costs
                        // (-178-175+360)%360 = 7. So maxLon becomes -178, and the range now wraps.
                        maxLon = lon
                    }
                }
                // The marker is added only after its point has widened the bounds.
                mMap.addMarker(myLocation)
            }
        }

        // The catch also swallows any exception from building the bounds or moving the camera, not
        // only the empty case.
        try {
            check(!minLon.isNaN()) { "no included points" }
            // The southwest corner is (minLat, minLon) and the northeast is (maxLat, maxLon). A
            // minLon greater than maxLon gives a box across the antimeridian. The camera fits it
            // with zero padding.
            val bounds: LatLngBounds = LatLngBounds(
                LatLng(
                    minLat,
                    minLon
                ),
                LatLng(
                    maxLat,
                    maxLon
                )
            )
            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
        } catch (e: Exception) {
            // No marker to fit, the camera is left as it is
        }
    }

    /**
     * A non-null resource id sets a custom icon. With null, the marker keeps the default icon.
     */
    fun createMarker(latitude: Double, longitude: Double, draggable: Boolean, markerResourceId: Int?): MarkerOptions {
        if (markerResourceId != null) {
            return MarkerOptions().apply {
                position(LatLng(latitude, longitude))
                draggable(draggable)
                icon(BitmapDescriptorFactory.fromResource(markerResourceId))
            }
        }
        return MarkerOptions().apply {
            position(LatLng(latitude, longitude))
            draggable(draggable)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Clearing the map first removes markers from an earlier draw, so stores are not drawn
        // twice.
        mMap.clear()

        drawAllMarkers(stores = stores)
    }
}
