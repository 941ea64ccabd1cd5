/*
 * Shows the cancel-order-changes sheet in Compose, wiring its two buttons to numbered sheet
 * actions. Once the view exists, it watches the order controller's loading flow and leaves the
 * screen when that flow turns false. Both close and refreshContent just pop the sheet.
 */
package com.app.core.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.actions.ComposeBaseFragment
import app.cancelorder.CancelOrderSheetAction
import app.cancelorder.CancelOrderSheetProvider
import app.common.OrderController
import com.app.R
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class CancelOrderChangesBottomSheet : ComposeBaseFragment() {

    /**
     * Created on first read under a lock; onViewCreated reads it and casts the result to
     * OrderController.
     */
    @JvmField val orderController = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CancelOrderSheetProvider(this, 0))
    private val navigatorDelegate by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CancelOrderSheetProvider(this, 1))

    @Composable
    override fun RenderContent() {
        app.cancelorder.CancelOrderChangesContent(
            onContinueShopping = remember(this) { CancelOrderSheetAction(this, 0) },
            onViewOrders = remember(this) { CancelOrderSheetAction(this, 1) },
            null,
        )
    }

    /**
     * Once the changes are discarded (the order no longer edited), the sheet leaves with the edit screen under it, or
     * alone where none is (items being added from Main's bar).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editing = (orderController.value as OrderController).loadingFlow.state
        viewLifecycleOwner.lifecycleScope.launch {
            // Skips the first emitted value, then suspends until a false one arrives; the view
            // lifecycle scope cancels this wait if the view is destroyed first.
            editing.drop(1).first { !it }
            findNavController().run { popBackStack(R.id.myCartFragment, true) || popBackStack() }
        }
    }

    fun close() = refreshContent()

    /**
     * Pops only this sheet, leaving whatever screen lies beneath it in place.
     */
    override fun refreshContent() {
        val viewModel = navigatorDelegate
        findNavController().popBackStack()
    }
}
