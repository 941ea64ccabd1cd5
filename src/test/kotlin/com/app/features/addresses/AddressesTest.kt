package com.app.features.addresses

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.di.UserSession
import app.graphql.InitiateOtpLoginMutation
import app.graphql.LoginByOtpData
import app.graphql.VerifyCustomerMutation
import com.apollographql.apollo3.ApolloClient
import com.app.R
import com.app.databinding.ActivityMainBinding
import com.app.features.addresses.databinding.SheetDeleteViewLayoutBinding
import com.app.features.delete.DeleteAddressBottomSheetDialog
import com.app.features.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ShopServer

/** Job 26: a signed-in customer's address book lists the addresses saved on the shop server, and deleting one removes it there. */
@RunWith(RobolectricTestRunner::class)
class AddressesTest {
    private val server = ShopServer.start().also { System.setProperty("shop.server.url", it.url) }
    private val phone = "01012345678"

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun savedAddressesAreListedAndDeleted() {
        val client = ApolloClient.Builder().serverUrl(server.url).build()
        runBlocking { client.mutation(InitiateOtpLoginMutation(phone)).execute() }
        val tokens = (runBlocking { client.mutation(VerifyCustomerMutation(server.lastOtp(phone)!!, phone)).execute() }.data as LoginByOtpData).loginByOtp
        server.shop.customer(phone)!!.addresses += mutableMapOf<String, Any?>("id" to 7, "firstname" to "Mona", "lastname" to "Adel", "telephone" to phone,
            "street" to listOf("King Fahd Road"), "country_code" to "SA", "default_shipping" to true, "default_billing" to true)
        server.shop.customer(phone)!!.addresses += mutableMapOf<String, Any?>("id" to 8, "firstname" to "Mona", "lastname" to "Adel", "telephone" to phone,
            "street" to listOf("Olaya Street"), "country_code" to "SA", "default_shipping" to false, "default_billing" to false)

        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The graph's start screen (home) is still pending: an empty fragment stands in for it.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String): Fragment =
                if (name == "com.app.features.home.HomeFragment") Fragment() else super.instantiate(loader, name)
        }
        val activity = controller.setup().get()
        GlobalContext.get().get<UserSession>().saveTokens(tokens.token!!, tokens.refreshToken)

        activity.navController.navigate(R.id.addressesFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.currentFragment as AddressesFragment
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.screenViewModel.eventLiveData.value !is AddressesState.LoadingData) break
            Thread.sleep(50)
        }
        val state = screen.screenViewModel.eventLiveData.value as AddressesState.LoadingDataSuccess
        assertEquals(listOf(7 to "King Fahd Road", 8 to "Olaya Street"), state.list.map { it.id to it.street })
        val bar = ActivityMainBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).searchAppBar
        assertEquals(activity.getString(R.string.my_addresses_x, "2"), bar.title.text.toString())

        // Deleting the second (not default) address: its delete sheet opens and its delete button confirms.
        screen.onItemDeleteClicked(state.list[1])
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.parentFragmentManager.fragments.filterIsInstance<DeleteAddressBottomSheetDialog>().single()
        SheetDeleteViewLayoutBinding.bind(sheet.requireView()).deleteButton.performClick()
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((screen.screenViewModel.eventLiveData.value as AddressesState.LoadingDataSuccess).list.size == 1) break
            Thread.sleep(50)
        }
        assertEquals(listOf(7), (screen.screenViewModel.eventLiveData.value as AddressesState.LoadingDataSuccess).list.map { it.id })
        assertEquals(listOf(7), server.shop.customer(phone)!!.addresses.map { it["id"] })
    }
}
