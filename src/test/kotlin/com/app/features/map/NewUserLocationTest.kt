/*
 * Drives a first run from the launcher through the map to Main, with Robolectric using
 * DeviceGeocoder in place of the device geocoder. The onboarding flag is set before the splash is
 * built. The picked place goes straight to a DeliveryActionDispatcher, and the set-default button
 * is awaited by its text before it is clicked. The saved default location is then read back from
 * the StoreLocationRepository in the Koin graph.
 */
package com.app.features.map

import android.location.Address
import android.location.Geocoder
import android.widget.Button
import app.checkout.delivery.DeliveryActionDispatcher
import app.garvorio.StoreLocationRepository
import com.app.R
import com.app.databinding.ActivityMapsBinding
import com.app.features.main.MainActivity
import com.app.features.splash.SplashActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import preferences.PreferencesStore
import testing.ShopRule
import testing.awaitValue

/** A user with no saved location, the tutorial seen, goes from the launcher to the map, picks a place near Nasr City, sets it as the delivery location and reaches MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NewUserLocationTest.DeviceGeocoder::class])
class NewUserLocationTest {
    /** The device's geocoder: every point is on Abbas El Akkad street. */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        /**
         * Robolectric calls this in place of Geocoder.getFromLocation; it ignores maxResults and
         * returns one address that echoes the given coordinates, so any point the map settles on
         * gets the same street.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.US).also { it.latitude = latitude; it.longitude = longitude; it.thoroughfare = "Abbas El Akkad"; it.setAddressLine(0, "Abbas El Akkad, Nasr City") })
    }

    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun pickedLocationIsSavedAndOpensMain() {
        // Set before the splash activity is built, and the assertion below expects the splash to
        // start the map next.
        GlobalContext.get().get<PreferencesStore>().putBoolean("on_boarding_status", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val toMap = awaitValue { shadowOf(splash).nextStartedActivity }
        assertEquals(MapsActivity::class.java.name, toMap.component?.className)

        val maps = Robolectric.buildActivity(MapsActivity::class.java, toMap).setup().get()
        // The place is handed straight to the dispatcher's callback, with the 3 passed as it
        // stands; the last assertion expects these coordinates to end in the store coded src_nasr.
        DeliveryActionDispatcher(maps, 3).onPlaceSelected(object : Place() {
            override fun getId() = "nasr"
            override fun getName() = "Nasr City"
            override fun getLatLng() = LatLng(30.061, 31.331)
        })
        val button = (maps.binding as ActivityMapsBinding).loadingButton.getChildAt(0) as Button
        // The click waits until the button's text is setDefaultAddress, not only until the button
        // exists.
        awaitValue { button.takeIf { it.text == maps.getString(R.string.setDefaultAddress) } }.performClick()

        val main = awaitValue { shadowOf(maps).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // Shows that the click saved a location with a store, not only that it started Main.
        assertEquals("src_nasr", GlobalContext.get().get<StoreLocationRepository>().getDefaultLocation()?.availableStore?.storeCode)
    }
}
