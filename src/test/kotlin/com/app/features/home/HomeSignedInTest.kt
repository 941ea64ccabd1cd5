/*
 * Signs a customer in on the shop server, gives them a name and fetches their profile into the
 * app. It then launches main and checks home's load result and its welcome row.
 */
package com.app.features.home

import app.garvorio.UserRepository
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.features.home.views.WelcomeTextModel_
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** With a customer signed in, home loads its feed (its substitution, order and tier calls included): the welcome row and the banners. */
@RunWith(RobolectricTestRunner::class)
class HomeSignedInTest {
    @get:Rule val shop = ShopRule()
    private val phone = "01012345678"

    @Test
    fun signedInHomeShowsItsFeed() {
        signIn(shop.server, phone)
        // The names are set on the server's record after signIn; the !! fails if no customer has
        // this phone.
        shop.server.shop.customer(phone)!!.apply { firstname = "Mona"; lastname = "Adel" }
        // The profile is read once, blocking on the first emission, before home is launched.
        runBlocking { GlobalContext.get().get<UserRepository>().fetchUserProfile().first() }

        val activity = launchMain()
        val fragment = awaitValue { activity.currentFragment as? HomeFragment }
        val adapter = awaitValue { fragment.binding.recyclerView.adapter as? EpoxyControllerAdapter }
        // Waiting for failure as well as success ends the wait either way, so a failed load is
        // reported by the next assertion.
        val state = awaitValue { fragment.viewModel.stateFlow.value.takeIf { it is HomeBaseState.LoadingDataSuccess || it is HomeBaseState.LoadingDataFailed } }
        assertTrue(state is HomeBaseState.LoadingDataSuccess)
        idleUntil { adapter.copyOfModels.any { it is CarouselModel_ } }
        // single() also fails if there is no welcome row or more than one.
        assertEquals("Mona", adapter.copyOfModels.filterIsInstance<WelcomeTextModel_>().single().user().firstName)
    }
}
