/*
 * Activity that lets the user pick a location on a Google map or through a Places autocomplete
 * search restricted to Egypt. observeViewModel does the setup: it observes the view model, reads
 * the checkout flag, parent id, store code and landing coordinates from intent extras, initializes
 * Places once and obtains the map. When the map is ready, onMapReady configures it and moves the
 * camera to the landing location if one was supplied. onLocationAvailable chooses between fetching
 * the current location, explaining why location is needed, or requesting permission.
 * setDefaultLocations can later switch the submit button into set-default-address mode.
 */
package com.app.features.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat.checkSelfPermission
import app.cancelreasons.FunctionObserver
import app.dialog.DialogClickListener
import app.error.ErrorInfo
import app.error.RequestId
import app.extensions.setStyledText
import app.geo.Coordinates
import app.dispatch.ClickListener as DefaultLocationClickListener
import app.location2.LocationActivity
import app.map.ActivityClickListener
import app.map.MapCallbacks
import app.map.MapStateObserver2
import app.map.MapViewModel
import app.geo.Coordinates as LatLngValue
import app.permissions.PermissionDialogClickListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import java.util.Collections as FieldNames
import app.checkout.delivery.DeliveryActionDispatcher as PlaceSearchCallback
import app.logging.Logger2 as UserSettings
import com.app.R
import com.app.core.enums.MapMode
import com.app.core.models.DefaultLocation
import com.app.databinding.ActivityMapsBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

@SuppressLint("MissingPermission")
class MapsActivity :
    LocationActivity(), OnMapReadyCallback {
    /**
     * These four fields are filled from intent extras in observeViewModel and then read by the
     * listeners that receive this activity.
     */
    var fromCheckout = false
    var storeCode: String? = null
    var landingLocation: LatLngValue? = null
    var selectedLocation: Coordinates? = null

    /**
     * The view model is created with MapMode.FROM_SPLASH and a null second parameter.
     */
    private val mapViewModel: MapViewModel by viewModel { parametersOf(MapMode.FROM_SPLASH, null) }

    var parentActivity = -1

    val settings: UserSettings by inject()

    /**
     * Activity results from this launcher, and camera-idle events in onMapReady, both go to
     * MapCallbacks built with this activity.
     */
    private val permissionsLauncher = registerForActivityResult(StartActivityForResult(), MapCallbacks(this))

    override fun onLocationAvailable() {
        mapsActivity = this
        // The current location is requested only when both fine and coarse location are granted.
        if (checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            &&
            checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestCurrentLocation()
        }
        else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {

            // Show an alert dialog

            val builder = AlertDialog.Builder(this)

            builder.setMessage(getString(R.string.locationsettings))

            builder.setPositiveButton(R.string.ok, PermissionDialogClickListener(this, 3))

            builder.setNegativeButton(R.string.cancel, DialogClickListener(this, 2))

            // The dialog is not cancelable, so it closes only through its OK or Cancel handler.
            builder.setCancelable(false)

            val dialog = builder.create()

            dialog.show()

        } else {
            // permissionRequestCode tags the request so the result can be matched to it.
            requestPermissions(
                locationPermissions,
                permissionRequestCode
            )
        }
    }

    fun setupSubmitButton() {
        (binding as ActivityMapsBinding).loadingButton.apply {
            isEnabled = true
            setText(getString(R.string.submit_location))
            setOnClickListener(ActivityClickListener(this@MapsActivity, 1))
        }
    }

    /**
     * This turns the submit button into a set-default-address action. It restores full opacity and
     * passes the DefaultLocation to the click handler with selector 6.
     */
    fun setDefaultLocations(settings: DefaultLocation) {
        settings.apply {
            val loadingButton = (binding as ActivityMapsBinding).loadingButton
            loadingButton.isEnabled = true
            loadingButton.alpha = 1.0F
            loadingButton.setText(getString(R.string.setDefaultAddress))
            loadingButton.setOnClickListener(DefaultLocationClickListener(6, this@MapsActivity, settings))
        }

    }

    /**
     * RequestId errors are swallowed here. Every other error goes on to the base handler.
     */
    override fun handleError(error: ErrorInfo?) {
        if (error is RequestId) {
            return
        }
        super.handleError(error)
    }

    /**
     * Back finishes the activity directly without calling the superclass.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityMapsBinding =
        ActivityMapsBinding.inflate(inflater)

    override val viewModel get() = mapViewModel

    override fun observeViewModel(savedInstanceState: Bundle?) {
        super.observeViewModel(savedInstanceState)

        mapViewModel.eventLiveData.observe(this, FunctionObserver(MapStateObserver2(this, 0), 9))

        (binding as ActivityMapsBinding).hintText.setStyledText(
            this,
            getString(R.string.maps_hint_text),
            this.getString(R.string.maps_hint_bold).length
        )

        setupSubmitButton()
        // A missing extra gives false for the checkout flag, 0 for the parent id and null for the
        // store code.
        fromCheckout = intent.getBooleanExtra("FromCheckoutKey", false)
        parentActivity = intent.getIntExtra("ParentActivityKey", 0)
        storeCode = intent.getStringExtra("storeCodeKey")
        intent.getStringExtra("storeCodeName")

        // Both extras must be present. Because of this check, the 0.0 defaults are never used for
        // a real landing location.
        if (intent.hasExtra("LANDING_LATITUDE") && intent.hasExtra("LANDING_LONGITUDE"))
                landingLocation = LatLngValue(
                    intent.getDoubleExtra("LANDING_LATITUDE", 0.0), intent.getDoubleExtra(
                        "LANDING_LONGITUDE", 0.0
                    )
                )

        // Places may be initialized only once per process, so the guard skips it when it is
        // already set up.
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, getString(R.string.API_KEY), Locale.getDefault())
        }

        // An existing SupportMapFragment is reused when the activity is recreated. A new one is
        // added only when the container is empty, which avoids stacking duplicate maps.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_container) as? SupportMapFragment
            ?: SupportMapFragment().also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.map_container, it, null)
                    .commit()
            }

        // The map arrives asynchronously in onMapReady. landingLocation is already set by then,
        // because it is read above.
        mapFragment.getMapAsync(this@MapsActivity)
        (binding as ActivityMapsBinding).titleText.setOnClickListener(ActivityClickListener(this, 0))
        // Initialize the AutocompleteSupportFragment.
        val autocompleteFragment = supportFragmentManager.findFragmentById(R.id.autocompleteFragment) as AutocompleteSupportFragment
        // Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(FieldNames.singletonList(Place.Field.LAT_LNG))
        autocompleteFragment.setCountry("EG")
        autocompleteFragment.setOnPlaceSelectedListener(PlaceSearchCallback(this, 3))

        // The map-loader stream is observed with the activity as lifecycle owner, using selector 1
        // on MapStateObserver2.
        mapViewModel.mapLoader.observe(this, FunctionObserver(MapStateObserver2(this, 1), 9))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.apply {
            // The map is cleared before setup so no earlier markers remain.
            clear()
            // The minimum zoom is 12, so the user cannot zoom out below that level.
            setMinZoomPreference(DEFAULT_ZOOM_TAG.toFloat())
            uiSettings.isZoomControlsEnabled = true
        }
        map?.setOnCameraIdleListener(MapCallbacks(this))
        // The camera moves only when landing coordinates were passed in the intent.
        landingLocation?.let { moveCamera(it.latitude, it.longitude) }
    }

    companion object {
        private const val DEFAULT_ZOOM_TAG = 12
        private val alexandria = LatLng(30.0303354, 30.9931507)
    }
}
