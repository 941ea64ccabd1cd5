/*
 * Fragment that lists notifications with an Epoxy controller and pull-to-refresh. initView
 * attaches the controller and the refresh callback, and it subscribes to the view model's screen
 * state and unread count for the view's lifetime. onReady asks the view model to load. The view
 * model comes from Koin, while the activity view model, the controller and the click handlers are
 * built by helper classes chosen by integer arguments.
 */
package com.app.features.notifications_listing

import android.os.Bundle
import android.view.LayoutInflater
import app.actions.BaseBindingFragment
import callbacks.RefreshCallback
import com.app.features.account.R
import com.app.features.account.databinding.FragmentNotificationsBinding
import com.app.features.notifications_listing.epoxy.NotificationListingEpoxyController
import app.bitmap.SwitchLambda as FragmentLazyInitializer
import kotlin.LazyThreadSafetyMode
import app.viewmodel.AppBaseViewModel as BaseMviViewModel
import app.events.NotificationClickHandler as NotificationsFragmentCallback
import app.events.FragmentProvider as NotificationsFragmentProvider
import app.cancelreasons.FunctionObserver as LiveDataObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : BaseBindingFragment<FragmentNotificationsBinding>() {

    internal val viewModel: NotificationsViewModel by viewModel()
    internal val activityViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, NotificationsFragmentProvider(this, 0))

    internal val epoxyController by lazy(FragmentLazyInitializer(this, 4))

    override fun createBinding(inflater: LayoutInflater): FragmentNotificationsBinding {
        // Inflates with the fragment's own layoutInflater and no parent, then binds the result.
        return FragmentNotificationsBinding.bind(layoutInflater.inflate(R.layout.fragment_notifications, null, false))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The base class must set binding before initView, or the !! throws.
        binding!!.rvNotifications.setController(epoxyController as NotificationListingEpoxyController)
        binding!!.swipeRefreshLayout.setOnRefreshListener(RefreshCallback(this, 28))

        (viewModel as NotificationsViewModel).stateLiveData()
            .observe(viewLifecycleOwner, LiveDataObserver(NotificationsFragmentCallback(this, 0), 12))

        (viewModel as NotificationsViewModel).unreadCountLiveData
            .observe(viewLifecycleOwner, LiveDataObserver(NotificationsFragmentCallback(this, 1), 12))
    }

    /**
     * The view model's init already starts one load, so reaching onReady starts another.
     */
    override fun onReady() {
        (viewModel as NotificationsViewModel).loadNotifications()
    }

    override val screenViewModel: BaseMviViewModel get() = viewModel as NotificationsViewModel

    val notificationListener = NotificationsFragmentCallback(this, 2)
}
