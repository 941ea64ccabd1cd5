package app.loyalty

import androidx.appcompat.app.AppCompatActivity
import com.app.core.models.AppTierVoucher
import com.app.core.models.loyalty.MemberTier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ShopServer
import testing.awaitValue
import testing.placeOrder
import testing.signIn

/** Job 29: the tier vouchers view model, from TheApp's Koin graph, loads a signed-in customer's tier and e-vouchers from the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class TierVouchersTest {
    private val server = ShopServer.start().also { System.setProperty("shop.server.url", it.url) }
    private val phone = "0255555555"

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun tierAndVouchersLoad() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        signIn(server, phone)
        placeOrder(server, phone).status = "complete"

        val viewModel = GlobalContext.get().get<LoyaltyViewModel>()
        viewModel.setEvent(ResetEvent)
        val loaded = awaitValue { viewModel.currentState.value as? LoadedState }
        assertEquals(MemberTier.SILVER, loaded.userTier)
        val voucher = loaded.vouchersList.single()
        assertEquals("Thank-you voucher", voucher.title)
        assertEquals(AppTierVoucher.State.Valid, voucher.state)
    }
}
