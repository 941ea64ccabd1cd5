package com.app.features.account_settings

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.di.UserSession
import app.garvorio.UserRepository
import app.graphql.InitiateOtpLoginMutation
import app.graphql.LoginByOtpData
import app.graphql.VerifyCustomerMutation
import com.apollographql.apollo3.ApolloClient
import com.app.R
import com.app.databinding.ActivityMainBinding
import com.app.features.account.databinding.FragmentAccountSettingsBinding
import com.app.features.main.MainActivity
import kotlinx.coroutines.flow.first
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

/** Job 25: a signed-in customer's account settings show the profile from the shop server, and the e-mail row opens the e-mail editor. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    private val server = ShopServer.start().also { System.setProperty("shop.server.url", it.url) }
    private val phone = "01012345678"

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun profileIsShownAndEmailRowOpensTheEmailEditor() {
        val client = ApolloClient.Builder().serverUrl(server.url).build()
        runBlocking { client.mutation(InitiateOtpLoginMutation(phone)).execute() }
        val tokens = (runBlocking { client.mutation(VerifyCustomerMutation(server.lastOtp(phone)!!, phone)).execute() }.data as LoginByOtpData).loginByOtp
        server.shop.customer(phone)!!.apply { firstname = "Mona"; lastname = "Adel"; email = "mona@shop.example" }

        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The graph's start screen (home) is still pending: an empty fragment stands in for it.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String): Fragment =
                if (name == "com.app.features.home.HomeFragment") Fragment() else super.instantiate(loader, name)
        }
        val activity = controller.setup().get()
        GlobalContext.get().get<UserSession>().saveTokens(tokens.token!!, tokens.refreshToken)
        runBlocking { GlobalContext.get().get<UserRepository>().fetchUserProfile().first() }

        activity.navController.navigate(R.id.dest_38)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = FragmentAccountSettingsBinding.bind(activity.currentFragment!!.requireView())
        assertEquals("Mona Adel", screen.ninthText.text.toString())
        assertEquals("mona@shop.example", screen.sixthText.text.toString())
        assertEquals(phone, screen.eighthText.text.toString())

        screen.secondText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.editFragment, activity.navController.currentDestination?.id)
        val bar = ActivityMainBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).searchAppBar
        assertEquals(activity.getString(R.string.edit_email), bar.title.text.toString())
    }
}
