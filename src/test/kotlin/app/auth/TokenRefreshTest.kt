/*
 * Checks that an authenticated call still succeeds after the server expires its tokens. The test
 * signs in and sets profile fields on the server's customer, then expires the tokens. It fetches
 * the profile through the UserRepository from Koin and expects the server's first name and a
 * changed access token in the session.
 */
package app.auth

import app.di.UserSession
import app.garvorio.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.signIn

/** Token refresh: a call refused for an expired access token is retried with the token the refresh token gets. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0266666666"

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() {
        signIn(server, phone)
        server.shop.customer(phone)!!.apply { firstname = "Omar"; email = "omar@shop.example" }
        val session = GlobalContext.get().get<UserSession>()
        // The token is read before expiry, so the later inequality shows the session stored a new
        // one.
        val expired = session.originalAccessToken
        server.shop.expireTokens()
        val user = runBlocking { GlobalContext.get().get<UserRepository>().fetchUserProfile().first() }
        assertEquals("Omar", user.firstName)
        assertNotEquals(expired, session.originalAccessToken)
    }
}
