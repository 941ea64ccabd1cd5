package com.app.features.main

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import com.app.R
import com.app.core.fragment.CancelOrderChangesBottomSheet
import com.app.databinding.ActivityMainBinding
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.idleUntil
import testing.openOrderEdit

/**
 * An order edit discarded from Main's order-edit bar while adding items: cancel opens the discard sheet, whose discard cancels the
 * edit on the server, closes the sheet (no edit screen under it) and brings the bottom navigation back.
 */
@RunWith(RobolectricTestRunner::class)
class OrderEditBarDiscardTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0277777777"

    @Test
    fun cancelFromTheBarDiscardsTheEdit() {
        val (activity, edit) = openOrderEdit(server, phone)
        val main = activity.binding as ActivityMainBinding
        val cancel = awaitValue { clickableNode(main.compose, activity.getString(R.string.str_app_helpers_be)) }

        cancel.config[SemanticsActions.OnClick].action!!.invoke()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val sheet = awaitValue { host.childFragmentManager.fragments.filterIsInstance<CancelOrderChangesBottomSheet>().firstOrNull()?.view }
        awaitValue { clickableNode(sheet, activity.getString(R.string.cancel_order_changes_confirm)) }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { edit.status == "cancelled" }
        idleUntil {
            host.childFragmentManager.fragments.none { it is CancelOrderChangesBottomSheet } &&
                main.compose.visibility == View.GONE && main.bottomNav.visibility == View.VISIBLE
        }
    }
}
