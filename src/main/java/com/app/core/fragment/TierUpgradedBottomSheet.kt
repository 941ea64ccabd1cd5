/*
 * Shows a member-tier dialog in Compose inside a bottom sheet, and pops the sheet from the back
 * stack on refreshContent. The tier comes from saveable state built by one numbered lambda, while
 * a second lambda is passed to the dialog as its second argument.
 */
package com.app.core.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.fragment.findNavController
import app.actions.ComposeBaseFragment
import app.cancelorder.TierUpgradedLambda
import app.dispatch.DependencyProvider
import app.ui.membership.MemberTierDialog
import com.app.core.models.loyalty.MemberTier
import kotlin.LazyThreadSafetyMode

class TierUpgradedBottomSheet : ComposeBaseFragment() {

    /**
     * Resolved lazily under a lock from the dependency provider with index 5; refreshContent reads
     * it before popping.
     */
    private val viewModelDelegate: app.dispatch.DependencyLookup by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 5) as () -> app.dispatch.DependencyLookup)
    internal val viewModel get() = viewModelDelegate

    @Composable
    override fun RenderContent() {
        // The tier shown survives recreation of the sheet
        val uiState: MemberTier by rememberSaveable(init = remember(this) { TierUpgradedLambda(this, 0) } as () -> MutableState<MemberTier>)
        MemberTierDialog(uiState, remember(this) { TierUpgradedLambda(this, 1) }, null)
    }

    override fun refreshContent() {
        val viewModel = viewModelDelegate
        findNavController().popBackStack()
    }
}
