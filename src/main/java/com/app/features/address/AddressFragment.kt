/*
 * Drives the screen for creating or editing a delivery address, with an embedded map. initView
 * first wires clicks, validators and two view model observers. It then fills the form and the view
 * model's coordinates, region, city and district from the navigation arguments, according to the
 * AddressMode, and adds the map fragment last. When the map is ready, onMapReady sets it up and
 * starts a coroutine in the fragment's lifecycle scope. onResume clears field errors each time the
 * screen comes back, and onDetach sends a fragment result when an edit opened from home is being
 * removed.
 */
package com.app.features.address

import app.actions.LocationFragment
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.address.callbacks.AddressArgsProvider
import app.address.callbacks.AddressClickListener
import app.address.callbacks.AddressFormArgs
import app.address.callbacks.AddressFragmentProvider
import app.address.callbacks.AddressStateHandler
import app.address.callbacks.AddressTextValidator
import app.address.callbacks.LoadStoreLocationCoroutine
import app.di.AddressButtons
import com.app.R
import com.app.core.models.AppCity
import com.app.core.models.AppDistrict
import com.app.core.models.AppRegion
import com.app.features.addresses.databinding.FragmentAddressBinding
import com.app.features.main.MainActivity
import com.app.ui.EditField
import kotlinx.coroutines.launch
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import app.cancelreasons.FunctionObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.extensions.setStyledText as setHighlightedText
import app.giftcards.reviewandpay.ViewModelSupplier

/**
 * Implements OnMapReadyCallback so that initView can pass this fragment to addMapFragment and
 * receive the map in onMapReady; googleMap and toolbarBehaviour are not declared in this class.
 */
class AddressFragment(
) : LocationFragment<FragmentAddressBinding>(), OnMapReadyCallback {



    /**
     * Built on first read from AddressArgsProvider with index 0, using the default synchronized
     * lazy mode. Both initView and onDetach read it, so the navigation arguments must be present
     * before either runs.
     */
    val args: AddressFormArgs by lazy(AddressArgsProvider(this, 0) as () -> AddressFormArgs)
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the view model must be first read from one
     * thread only, here the main thread through initView. ViewModelSupplier builds it from
     * AddressFragmentProvider and AddressArgsProvider, both with index 1.
     */
    override val screenViewModel by lazy(
        LazyThreadSafetyMode.NONE, ViewModelSupplier(
            this,
            AddressFragmentProvider(this, 1),
            AddressArgsProvider(this, 1),
            14
        ) as () -> AddressViewModel
    )

    /**
     * Order matters here: listeners and observers are set before the form is filled, and the map
     * fragment is added last, after the binding block. checkNotNull throws IllegalStateException
     * if the binding has not been created yet.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        with(checkNotNull(binding)) {
            // Each clickable view gets its own AddressClickListener, and the index 0, 1 or 2 is
            // the only thing that tells them apart.
            imageView.setOnClickListener(AddressClickListener(this@AddressFragment, 0))
            deleteButton.setOnClickListener(AddressClickListener(this@AddressFragment, 1))
            saveButton.setOnClickListener(AddressClickListener(this@AddressFragment, 2))
            // map the state responses
            screenViewModel.eventLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver(AddressStateHandler(this@AddressFragment, 0), 18)
            )
            // Tied to viewLifecycleOwner, so this observer is removed when the view is destroyed.
            screenViewModel.sideEffectLiveData.observe(
                viewLifecycleOwner,FunctionObserver(AddressStateHandler(this@AddressFragment,1), 18)
            )
            // validators for the text fields
            phoneField.setTextValidator(AddressTextValidator(this@AddressFragment, 1))
            // As with the click listeners, the validators differ only by index: street 0, phone 1,
            // email 2, state 3.
            emailField.setTextValidator(AddressTextValidator(this@AddressFragment, 2))
            stateField.setTextValidator(AddressTextValidator(this@AddressFragment, 3))
            streetField.setTextValidator(AddressTextValidator(this@AddressFragment, 0))
            // Read once into a local val so that the checkNotNull in the update branch can
            // smart-cast it. It may be null in the create-style modes but must be non-null in the
            // update modes.
            val shippingAddress = args.shippingAddress
            // Every AddressMode value falls into one of the two branches: five create-style modes
            // and five update modes.
            when (args.addressMode) {
                AddressMode.CREATE, AddressMode.FROM_HOME, AddressMode.FROM_SPLASH, AddressMode.FROMCHECKOUT, AddressMode.TOCHECKOUT -> {
                    // The third argument is the length of the delivery_address resource, so it
                    // follows that string's length in each locale.
                    titleText.setHighlightedText(
                        requireContext(),
                        getString(R.string.new_delivery_address),
                        getString(R.string.delivery_address).length
                    )
                    // Without a default location, the coordinates, region, city and district stay
                    // as the view model already has them. Region and district go straight into
                    // flows, while the city goes through selectCity. A null region code is passed
                    // as is, but null city and district codes become empty strings.
                    args.defaultLocation?.let { myLocation ->
                        screenViewModel.latitude = myLocation.lat
                        screenViewModel.longitude = myLocation.lng
                        if (myLocation.defaultRegionId != null)
                            screenViewModel.regionFlow.tryEmit(
                                AppRegion(
                                    myLocation.defaultRegionId!!,
                                    myLocation.defaultRegionCode,
                                    myLocation.defaultRegionName ?: ""
                                )
                            )
                        if (myLocation.defaultCityId != null)
                            screenViewModel.selectCity(
                                AppCity(
                                    myLocation.defaultCityId!!,
                                    myLocation.defaultCityCode ?: "",
                                    myLocation.defaultCityName ?: ""
                                )
                            )
                        if (myLocation.defaultDistrictId != null)
                            screenViewModel.districtFlow.tryEmit(
                                AppDistrict(
                                    myLocation.defaultDistrictId!!,
                                    myLocation.defaultDistrictCode ?: "",
                                    myLocation.defaultDistrictName ?: "",
                                    store = myLocation.availableStore
                                )
                            )
                    }
                    // CREATE and FROM_SPLASH leave the checkbox as the layout sets it. FROM_HOME
                    // and FROMCHECKOUT tick it, and TOCHECKOUT ticks it and also locks it.
                    when (args.addressMode) {
                        AddressMode.FROM_HOME, AddressMode.FROMCHECKOUT -> {
                            defaultCheckBox.isChecked = true
                        }

                        AddressMode.TOCHECKOUT -> {
                            defaultCheckBox.isChecked = true
                            defaultCheckBox.isEnabled = false
                        }

                        else -> {}
                    }
                }

                AddressMode.UPDATE, AddressMode.UPDATE_FROM_HOME, AddressMode.UPDATE_FROM_CHECKOUT, AddressMode.UPDATE_FROM_MAP_ADDRESS, AddressMode.UPDATE_FROM_MAP_CHECKOUT -> {
                    titleText.setHighlightedText(
                        requireContext(),
                        getString(R.string.edit_delivery_address),
                        getString(R.string.delivery_address_title).length
                    )
                    // Update modes require a saved address: a null one throws
                    // IllegalStateException here, before any field is filled.
                    checkNotNull(shippingAddress)
                    (toolbarBehaviour as MainActivity?)?.showTitle(getString(R.string.edit_address))

                    // These saved coordinates are overwritten below when a default location is
                    // passed.
                    screenViewModel.latitude = shippingAddress.lat
                    screenViewModel.longitude = shippingAddress.lng
                    // Field names do not match the data they hold. For example, stateField holds
                    // the full name and emailField holds the street. A null first or last name is
                    // rendered as "".
                    stateField.setFieldText(
                        "${shippingAddress.firstName ?: ""} ${shippingAddress.lastName ?: ""}"
                    )
                    phoneField.setFieldText(shippingAddress.phone ?: "")
                    emailField.setFieldText(shippingAddress.street)
                    postcodeField.setFieldText(shippingAddress.compound ?: "")
                    streetField.setFieldText(shippingAddress.building ?: "")
                    cityField.setFieldText(shippingAddress.floor ?: "")
                    lastNameField.setFieldText(shippingAddress.apartment ?: "")
                    firstNameField.setFieldText(shippingAddress.addressName
                        ?: "")
                    // Every update mode except UPDATE_FROM_CHECKOUT shows the saved default flag,
                    // with null treated as unchecked. UPDATE_FROM_CHECKOUT always starts checked.
                    val isRadio =
                        (args.addressMode == AddressMode.UPDATE || args.addressMode == AddressMode.UPDATE_FROM_HOME || args.addressMode == AddressMode.UPDATE_FROM_MAP_ADDRESS || args.addressMode == AddressMode.UPDATE_FROM_MAP_CHECKOUT)
                    if (isRadio) {
                        defaultCheckBox.isChecked = shippingAddress.defaultShipping ?: false
                    } else {
                        defaultCheckBox.isChecked = true
                    }
                    // An address that is already the default cannot be unticked from checkout. For
                    // example, UPDATE_FROM_MAP_CHECKOUT with defaultShipping true is ticked
                    // through isRadio and then disabled, while UPDATE_FROM_CHECKOUT with
                    // defaultShipping false is ticked but stays enabled.
                    if ((args.addressMode == AddressMode.UPDATE_FROM_CHECKOUT || args.addressMode == AddressMode.UPDATE_FROM_MAP_CHECKOUT) && (shippingAddress.defaultShipping == true)) {
                        defaultCheckBox.isEnabled = false
                    }

                    // The lambda after ?: runs only when defaultLocation is null, because let
                    // returns Unit otherwise. A picked location overrides the saved coordinates
                    // and street, and the street falls back to the saved one. Region, city and
                    // district are each set only when their id is present. In that
                    // fallback, a null saved region throws, while city and district are optional.
                    args.defaultLocation?.let { myLocation ->
                        emailField.setFieldText(myLocation.street ?: shippingAddress.street)
                        screenViewModel.latitude = myLocation.lat
                        screenViewModel.longitude = myLocation.lng
                        if (myLocation.defaultRegionId != null)
                        screenViewModel.regionFlow.tryEmit(
                            AppRegion(
                                myLocation.defaultRegionId!!,
                                myLocation.defaultRegionCode,
                                myLocation.defaultRegionName ?: ""
                            )
                        )
                        // In the two map update modes the picked location's city and district are
                        // skipped. The fallback below does not run either, so this block sets no
                        // city or district for those modes.
                        if (args.addressMode != AddressMode.UPDATE_FROM_MAP_ADDRESS && args.addressMode != AddressMode.UPDATE_FROM_MAP_CHECKOUT) {
                            if (myLocation.defaultCityId != null)
                            screenViewModel.selectCity(
                                AppCity(
                                    myLocation.defaultCityId!!,
                                    myLocation.defaultCityCode ?: "",
                                    myLocation.defaultCityName ?: ""
                                )
                            )
                            if (myLocation.defaultDistrictId != null)
                            screenViewModel.districtFlow.tryEmit(
                                AppDistrict(
                                    myLocation.defaultDistrictId!!,
                                    myLocation.defaultDistrictCode ?: "",
                                    myLocation.defaultDistrictName ?: "",
                                    myLocation.availableStore
                                )
                            )
                        }
                    } ?: {
                        // old address coming from shipping address
                        screenViewModel.regionFlow.tryEmit(
                            AppRegion(
                                shippingAddress.region!!.id,
                                shippingAddress.region!!.code,
                                shippingAddress.region!!.name
                            )
                        )
                        shippingAddress.city?.let {
                            screenViewModel.selectCity(
                                AppCity(
                                    it.id,
                                    it.code,
                                    it.name
                                )
                            )
                        }
                        // The store attached to the district is taken from the saved address
                        // itself, not from its district.
                        shippingAddress.district?.let {
                            screenViewModel.districtFlow.tryEmit(
                                AppDistrict(
                                    id = it.id,
                                    code = it.code,
                                    name = it.name,
                                    store = shippingAddress.store
                                )
                            )
                        }
                    }.invoke()

                }

            }
        }
        // Runs after the form is filled, passing this fragment as the OnMapReadyCallback. The !!
        // throws if the binding is gone.
        addMapFragment(binding!!.fragmentContainer.id, this)
    }



    /**
     * The layout is inflated with no parent, so the root view's layout_ attributes do not become
     * LayoutParams at this point.
     */
    override fun createBinding(inflater: LayoutInflater): FragmentAddressBinding {
        return FragmentAddressBinding.bind(layoutInflater.inflate(R.layout.fragment_address, null, false))
    }

    /**
     * The map is stored in googleMap before the coroutine is launched. The minimum zoom preference
     * stops zooming out below level 15. The coroutine runs in the fragment's lifecycleScope, so it
     * is cancelled when the fragment is destroyed.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.clear()
        map.setMinZoomPreference(15f)
        map.uiSettings.setAllGesturesEnabled(true)
        map.uiSettings.isMapToolbarEnabled = false
        lifecycleScope.launch { LoadStoreLocationCoroutine(this@AddressFragment).invoke() }
    }

    /**
     * Created on first access, with locking, from AddressFragmentProvider with index 0; the view
     * model uses index 1 of the same provider.
     */
    val mapController by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AddressFragmentProvider(this, 0) as () -> AddressButtons)

    /**
     * Clears the error text of all eight fields each time the fragment resumes, so messages from
     * before the screen was left do not show on return. The text in the fields is left as it is.
     */
    override fun onResume() {
        super.onResume()
        with(binding!!) {
            stateField.textInputLayout.error = null
            phoneField.textInputLayout.error = null
            emailField.textInputLayout.error = null
            streetField.textInputLayout.error = null
            cityField.textInputLayout.error = null
            firstNameField.textInputLayout.error = null
            postcodeField.textInputLayout.error = null
            lastNameField.textInputLayout.error = null

        }
    }

     /**
      * Holds every AddressMode except FROM_SPLASH.
      */
     val validModes = setOf(AddressMode.UPDATE,
         AddressMode.UPDATE_FROM_HOME,
        AddressMode.UPDATE_FROM_CHECKOUT,
        AddressMode.UPDATE_FROM_MAP_ADDRESS,
        AddressMode.UPDATE_FROM_MAP_CHECKOUT,
        AddressMode.FROMCHECKOUT,
        AddressMode.CREATE,
        AddressMode.FROM_HOME,
        AddressMode.TOCHECKOUT)


    /**
     * View.x and View.y are in the field's parent coordinates, so the scroll lands on the field
     * only when that parent is the scroll view's content at its origin. For example, a field at y
     * 800 with scrollY 300 scrolls down by 500, leaving scrollY at 800, unless the end of the
     * content stops it first.
     */
    fun scrollToField(field: EditField) {
        with(checkNotNull(binding)) {
            val x = field.x.toInt()
            val y = field.y.toInt()
            // Scroll the view by the offset to the field
            contentScrollView.smoothScrollBy(x - contentScrollView.scrollX,
                y - contentScrollView.scrollY)
        }
    }

    /**
     * isRemoving is false when the fragment is detached without being removed, such as when the
     * activity is recreated, so the result is sent only on a real removal. Reading args here
     * builds it if it was never read before.
     */
    override fun onDetach() {
        super.onDetach()
        if (!isRemoving) return
        when (args.addressMode) {
            AddressMode.UPDATE_FROM_HOME -> {
                // Sends an empty bundle under the key edit-from-home-done; only a listener
                // registered for that key in the same FragmentManager receives it.
                setFragmentResult("edit-from-home-done", bundleOf())
            }

            else -> {}
        }
    }
}
