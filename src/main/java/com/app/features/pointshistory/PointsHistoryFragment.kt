/*
 * Shows points history as a Compose view. Once the view exists, it starts the view model's load in
 * the fragment's lifecycle scope, so that load is cancelled when the fragment is destroyed.
 */
package com.app.features.pointshistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import common.ViewModelFactory
import app.ui.compose6.createComposeView as createView
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class PointsHistoryFragment : BaseFragment() {

    /**
     * NONE skips locking, so this must only be read from the main thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel(ViewModelFactory(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createView {
        PointsContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch { viewModel.loadPointsHistory() }
    }

}
