/*
 * Drives the tier vouchers screen through the navigation of the activity that launchMain returns.
 * After sign-in, the test marks an order complete on the server, then navigates to
 * TierVouchersFragment. It waits for LoyaltyViewModel's LoadedState and checks the SILVER tier,
 * the single valid voucher and the texts the Compose UI shows.
 */
package app.loyalty

import com.app.R
import com.app.core.models.AppTierVoucher
import com.app.core.models.loyalty.MemberTier
import com.app.features.tierVouchers.TierVouchersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.launchMain
import testing.placeOrder
import testing.signIn
import testing.composeTexts

/** The tier vouchers screen in Main shows a signed-in customer's tier and e-vouchers from the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class TierVouchersTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555555"

    @Test
    fun tierAndVouchersLoad() {
        val activity = launchMain()
        signIn(server, phone)
        // The order is completed before the screen opens, so the first loaded state already
        // includes the voucher it earns.
        placeOrder(server, phone).status = "complete"

        activity.navController.navigate(R.id.tierVouchersFragment)
        val fragment = awaitValue { activity.currentFragment as? TierVouchersFragment }
        val loaded = awaitValue { (fragment.getViewModel() as LoyaltyViewModel).currentState.value as? LoadedState }
        assertEquals(MemberTier.SILVER, loaded.userTier)
        val voucher = loaded.vouchersList.single()
        assertEquals(AppTierVoucher.State.Valid, voucher.state)
        // Polling continues until the voucher title appears among the composed texts; the tier
        // name is checked from the same snapshot.
        val texts = awaitValue { composeTexts(fragment.requireView()).takeIf { "Thank-you voucher" in it } }
        assertTrue(activity.getString(MemberTier.SILVER.tierNameRes) in texts)
    }
}
