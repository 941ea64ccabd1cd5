package com.app.core.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.actions.ComposeBaseFragment
import app.cancelorder.CancelOrderSheetAction
import app.cancelorder.CancelOrderSheetProvider
import kotlin.LazyThreadSafetyMode

class CancelOrderChangesBottomSheet : ComposeBaseFragment() {

    /**
     * Each delegate is built once, on first access, under a lock.
     */
    private val changesDelegate by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CancelOrderSheetProvider(this, 0))
    private val navigatorDelegate by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CancelOrderSheetProvider(this, 1))

    @Composable
    override fun RenderContent() {
        // Both callbacks are remembered per fragment, so recomposition reuses the same action
        // objects.
        app.cancelorder.CancelOrderChangesContent(
            onContinueShopping = remember(this) { CancelOrderSheetAction(this, 0) },
            onViewOrders = remember(this) { CancelOrderSheetAction(this, 1) },
            null,
        )
    }

    override fun refreshContent() {
        val viewModel = navigatorDelegate
        // Removes this sheet from the navigation back stack.
        findNavController().popBackStack()
    }
}
