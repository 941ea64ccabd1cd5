/*
 * About-app screen fragment. It binds a RecyclerView to an AboutAppEpoxyController and collects
 * view-model states through stateObserver. When ready, it sends two events to the view model,
 * which is created lazily on first access through screenViewModel or onReady.
 */
package com.app.feat_about.about_app

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.app.feat_about.R
import com.app.feat_about.databinding.FragmentAboutAppBinding
import app.dispatch.CallbackDispatcher
import app.dispatch.DependencyProvider
import app.dispatch.FactoryLambda
import app.dispatch2.ViewModelInitializer
import app.actions.BaseBindingFragment
import app.viewmodel.AppBaseViewModel

class AboutAppFragment : BaseBindingFragment<FragmentAboutAppBinding>() {

    //region view and presenter
    val epoxyController by lazy(FactoryLambda(this, 26))

    override fun createBinding(inflater: LayoutInflater): FragmentAboutAppBinding {
        return FragmentAboutAppBinding.bind(layoutInflater.inflate(R.layout.fragment_about_app, null, false))
    }

    /**
     * NONE does no locking, so the view model should first be read from one thread only.
     */
    private val presenterLazy by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer<AboutAppViewModel>(13, this, DependencyProvider(this, 21))
    )

    // Handles the screen states passed on through collectState
    private val stateObserver = CallbackDispatcher(this, 22)

    override fun onDestroyView() {
        // Clearing the adapter before super lets the RecyclerView release it before the view is
        // torn down.
        binding!!.secondaryRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is set again when returning to this screen; the call
        // is skipped when toolbarBehaviour is null.
        toolbarBehaviour?.showTitle(getString(R.string.about_app_title))
    }
    //endregion

    //region init
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The controller is attached before collectState, so models built from incoming states go
        // into a list that is already bound.
        binding!!.secondaryRecyclerView.setController(epoxyController as AboutAppEpoxyController)
        collectState(stateObserver)
    }

    override val screenViewModel: AppBaseViewModel get() {
        return presenterLazy
    }

    override fun onReady() {
        // OnRefresh is sent first and OnLoadingSuccess right after it, with no load running in
        // between.
        presenterLazy.handleEvent(AboutAppEvent.OnRefresh)
        presenterLazy.handleEvent(AboutAppEvent.OnLoadingSuccess)
    }
    //endregion
}
