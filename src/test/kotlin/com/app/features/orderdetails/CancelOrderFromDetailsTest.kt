/*
 * Cancels a placed order through two stacked bottom sheets opened from its details, then checks
 * the server, the navigation destination and the refreshed list. Both sheets live in the details
 * fragment's parent fragment manager, so that manager is captured once as sheets and searched by
 * type at each step. The confirm sheet has to come up before the reasons sheet appears, and the
 * reasons have to load before one can be checked and submitted.
 */
package com.app.features.orderdetails

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.app.R
import com.app.features.cancelreasons.CancelReasonsBottomSheet
import com.app.features.orders.databinding.CancelOrderItemLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.openOrderFromAccount
import testing.placeOrder
import testing.rows
import testing.signIn
import testing.viewTexts

/** An order cancelled from its details (account tab, my orders) with a reason lands back on its details, showing it cancelled, with no sheet left over them. */
@RunWith(RobolectricTestRunner::class)
class CancelOrderFromDetailsTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555516"

    @Test
    fun cancelledOrderShowsOnItsDetails() {
        signIn(server, phone)
        val order = placeOrder(server, phone)
        val details = openOrderFromAccount(server, phone)
        val sheets = details.parentFragmentManager
        val list = details.binding.itemsList

        // The cancel row (a button) comes last.
        CancelOrderItemLayoutBinding.bind(rows(list).last()).rootButton.performClick()
        // Waiting for the sheet's view means its binding exists before the confirm button is
        // clicked on the next line.
        awaitValue { sheets.fragments.filterIsInstance<CancelOrderBottomSheet>().singleOrNull()?.view }
        sheets.fragments.filterIsInstance<CancelOrderBottomSheet>().single().binding.confirmButton.performClick()
        val reasons = awaitValue { sheets.fragments.filterIsInstance<CancelReasonsBottomSheet>().singleOrNull()?.takeIf { it.isResumed } }
        // Waits for three reason buttons to load and checks the first one; the details list is
        // later expected to show "Ordered by mistake".
        idleUntil { reasons.binder.reasonsGroup.childCount == 3 }
        (reasons.binder.reasonsGroup.getChildAt(0) as RadioButton).isChecked = true
        reasons.binder.submitButton.findViewById<View>(R.id.button).performClick()

        // Both conditions must hold together: the server's order reads canceled, and no dialog
        // fragment of any kind is left in the manager.
        idleUntil { order.status == "canceled" && sheets.fragments.none { it is DialogFragment } }
        assertEquals(R.id.orderDetailsFragment, details.findNavController().currentDestination?.id)
        awaitValue { rows(list).flatMap(::viewTexts).takeIf { "Ordered by mistake" in it } }
    }
}
