/*
 * Fragment that lets the user pick a location on a Google map or through a Places autocomplete
 * search restricted to Egypt, then submit it. initView wires the views and observes the screen
 * view model's event and map-loader streams. It also seeds a pending camera target from the
 * resolved args, initializes Places once and adds the map, whose readiness arrives later in
 * onMapReady. onLocationReady chooses between fetching the current location, explaining why
 * location is needed, or requesting permission. Clicks, camera idling and activity results go to
 * small listener objects built with this fragment and an integer selector.
 */
package com.app.features.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat.checkSelfPermission
import app.actions.LocationFragment
import app.checkout.delivery.DeliveryActionDispatcher as PlaceSelectedCallback
import app.cancelreasons.FunctionObserver
import app.di.MapAddressUi
import app.dialog.DialogClickListener
import app.error.ErrorInfo
import app.error.RequestId
import app.extensions.setStyledText
import app.map.MapCameraListener
import app.map.MapClickListener
import app.map.MapStateObserver
import app.map.MapViewModel
import app.map.Args as ResolvedMapArgs
import app.map.MapFragmentProvider
import app.geo.Coordinates as LatLngValue
import app.permissions.PermissionDialogClickListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import java.util.Collections as FieldNames
import app.logging.Logger2 as UserSettings
import org.koin.core.parameter.ParametersHolder
import com.app.R
import com.app.databinding.FragmentMapsBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

@SuppressLint("MissingPermission")
class MapFragment :
    LocationFragment<FragmentMapsBinding>(), OnMapReadyCallback {
    /**
     * This holds the saved landing coordinates until the map exists. onMapReady replays it,
     * because initView can run before the map is ready.
     */
    var pendingLocation: LatLngValue? = null
    val viewModel: MapViewModel by viewModel { MapFragmentProvider(this, 0)() as ParametersHolder }

    private var parentActivity = -1

    val settings: MapAddressUi by inject()

    val savedLocation: ResolvedMapArgs by lazy { MapFragmentProvider(this, 1)() as ResolvedMapArgs }

    val userSettings: UserSettings by inject()

    /**
     * Results from activities started through this launcher are delivered to a MapCameraListener
     * built with this fragment.
     */
    private val permissionsLauncher = registerForActivityResult(StartActivityForResult(), MapCameraListener(this))

    @SuppressLint("MissingPermission")
    override fun onLocationReady() {
        mapFragment = this
        // The current location is requested only when both fine and coarse location are granted.
        // Otherwise a rationale dialog or a permission request follows.
        if (checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            &&
            checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestCurrentLocation()
        }
        else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {

            // Show an alert dialog
            val builder = AlertDialog.Builder(requireContext())

            builder.setMessage(getString(R.string.locationsettings))

            builder.setPositiveButton(R.string.ok, PermissionDialogClickListener(this, 4))

            builder.setNegativeButton(R.string.cancel, DialogClickListener(this, 3))

            // The dialog is not cancelable, so it closes only through its OK or Cancel handler.
            builder.setCancelable(false)

            val dialog: AlertDialog = builder.create()

            dialog.show()

        } else {
            // Request code 2 tags this permission request so its result can be matched when it
            // comes back.
            requestPermissions(
                locationPermissions,
                2
            )
        }
    }

    /**
     * This restores the submit button to an enabled state with the submit-location label and the
     * submit click handler.
     */
    fun setupSubmitButton() {
        binding.loadingButton.apply {
            isEnabled = true
            setText(getString(R.string.submit_location))
            setOnClickListener(MapClickListener(this@MapFragment, 2))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.mapImage.setOnClickListener(MapClickListener(this, 0))

        // Events are observed with viewLifecycleOwner, so observation stops when the fragment's
        // view is destroyed, not the fragment.
        getScreenViewModel().eventLiveData.observe(viewLifecycleOwner, FunctionObserver(MapStateObserver(this, 0), 8))

        binding.detailText.setStyledText(
            requireContext(),
            getString(R.string.location_tap_on_map_or_search),
            getString(R.string.error_request_to_places_api_failed).length
        )
        setupSubmitButton()

        // A camera target is set only when the args carry both a latitude and a longitude. If
        // either is null, the map keeps its own start position.
        savedLocation.landingLat?.let { lat ->
            savedLocation.landingLng?.let { lng ->
                pendingLocation = LatLngValue(
                    lat, lng
                )
                moveCamera(lat, lng)
            }
        }

        // Places may be initialized only once per process, so the isInitialized guard makes
        // repeated visits to this screen skip it.
        if (!Places.isInitialized()) {
            Places.initialize(
                requireContext(),
                getString(R.string.API_KEY),
                Locale.getDefault()
            )
        }
        // This fragment is passed as the OnMapReadyCallback, so the map's readiness is delivered
        // to onMapReady below.
        addMapFragment(R.id.maps_fragment_container, this)
        binding.titleText.setOnClickListener(MapClickListener(this, 1))

        // The hard cast throws if the layout has no AutocompleteSupportFragment with this id.
        val autocompleteFragment = childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
        autocompleteFragment.apply {
            // Specify the types of place data to return.
            setPlaceFields(FieldNames.singletonList(Place.Field.LAT_LNG))
            setCountry("EG")
            setOnPlaceSelectedListener(PlaceSelectedCallback(this@MapFragment, 6))
        }

        getScreenViewModel().mapLoader.observe(viewLifecycleOwner, FunctionObserver(MapStateObserver(this, 1), 8))
    }

    companion object {
        /**
         * Despite the name, 12 is used as the minimum zoom preference in onMapReady.
         */
        private const val DEFAULT_ZOOM_TAG = 12
        private val alexandria = LatLng(30.0303354, 30.9931507)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.apply {
            // The map is cleared before setup so markers from an earlier binding of the same map
            // do not remain.
            clear()
            // The user cannot zoom out below level 12.
            setMinZoomPreference(DEFAULT_ZOOM_TAG.toFloat())
            uiSettings.isZoomControlsEnabled = true
        }
        // Camera-idle events go to a MapCameraListener, the same listener type that handles
        // activity results.
        this.googleMap?.setOnCameraIdleListener(MapCameraListener(this))
        pendingLocation?.let {
            moveCamera(it.latitude, it.longitude)
        }
    }

    /**
     * Errors of type RequestId are dropped here without being shown. All other errors go to the
     * base class handling.
     */
    override fun showError(error: ErrorInfo) {
        if (error is RequestId) {
            return
        }
        super.showError(error)
    }

    override fun createBinding(inflater: LayoutInflater): FragmentMapsBinding {
        return FragmentMapsBinding.inflate(inflater)
    }

    /**
     * The base screen gets the Koin-provided MapViewModel through this property.
     */
    override val screenViewModel: MapViewModel get() {
        return viewModel
    }
}
/**
 * This extension exposes screenViewModel through a call that reads like a method. initView uses it
 * for both observations.
 */
fun MapFragment.getScreenViewModel() = screenViewModel
