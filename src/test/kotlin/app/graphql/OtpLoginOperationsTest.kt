/*
 * Runs the OTP login mutations through an Apollo client against a server started for each test
 * instance. The customer is created on the server, and InitiateOtpLoginMutation makes the server
 * issue a code, which lastOtp reads back. VerifyCustomerMutation is then tried first with a wrong
 * code and then with the right one.
 */
package app.graphql

import android.app.Application
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ShopServer

/** OTP login's calls: the app's OTP login documents and adapters against the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpLoginOperationsTest {
    private val server = ShopServer.start()
    private val client = ApolloClient.Builder().serverUrl(server.url).build()
    private val phone = "0222222222"

    @After
    fun stop() = server.stop()

    private fun verify(otp: String) = runBlocking { client.mutation(VerifyCustomerMutation(otp, phone)).execute() }

    @Test
    fun theSentCodeLogsInAndAWrongOneIsRefused() {
        server.shop.newCustomer(phone)
        runBlocking { client.mutation(InitiateOtpLoginMutation(phone)).execute() }
        val code = server.lastOtp(phone)!!

        // The wrong code is 0000, or 1111 when the issued code is 0000, so it always differs from
        // the real one.
        val wrong = verify(if (code == "0000") "1111" else "0000")
        assertTrue(wrong.hasErrors())

        val right = verify(code)
        assertNull(right.errors)
        val tokens = (right.data as LoginByOtpData).loginByOtp
        assertTrue(!tokens.token.isNullOrEmpty() && tokens.refreshToken.isNotEmpty())
    }
}
