package com.dalderel.categories_feat_ui

import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import app.di.UserSession
import com.app.R
import com.app.core.enums.CategoryPageMode
import com.app.features.auth.login.LoginFragment
import com.app.features.auth.verification.CodeVerificationFragment
import com.app.ui.models.Offer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain

/** A guest's offer code in a category sends the guest to log in; signed in, the app comes back to that category, which applies the code on the server. */
@RunWith(RobolectricTestRunner::class)
class CategoriesPromoCodeTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun aGuestsOfferCodeIsAppliedBackInTheCategory() {
        val activity = launchMain(pending = emptySet())
        activity.navController.navigate(R.id.nav_host_166, bundleOf("mode" to CategoryPageMode.LEAF_CATEGORY, "id" to FRUITS))
        val category = awaitValue { activity.currentFragment as? CategoriesFragment }
        category.onOfferClicked(Offer(1, "Fresh week", "", "", 1, null, null, true, false, "SAVE10"))

        val login = awaitValue { activity.currentFragment as? LoginFragment }
        synchronized(server.shop) { server.shop.newCustomer(PHONE) }
        login.binding.editField.editText.setText(PHONE)
        login.binding.btnSignin.findViewById<View>(R.id.button).performClick()
        val verification = awaitValue { activity.currentFragment as? CodeVerificationFragment }
        for (digit in server.lastOtp(PHONE)!!) {
            val key = KeyEvent.KEYCODE_0 + (digit - '0')
            verification.binding.pinCodeView.onKeyDown(key, KeyEvent(KeyEvent.ACTION_DOWN, key))
        }

        // Signed in, the app opens the same category again, which applies the waiting code to the cart on the server.
        val back = awaitValue { (activity.currentFragment as? CategoriesFragment)?.takeIf { it !== category } }
        assertEquals(FRUITS, back.requireArguments().getString("id"))
        idleUntil { server.shop.carts[GlobalContext.get().get<UserSession>().cartId]?.coupon == "SAVE10" }
    }

    private companion object {
        const val PHONE = "0501234568"
        const val FRUITS = "NA=="
    }
}
