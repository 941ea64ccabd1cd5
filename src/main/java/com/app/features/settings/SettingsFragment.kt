/*
 * Screen with a notification switch and a clickable card, built on the shared binding-fragment
 * base. The switch, handled by onCheckedChanged, subscribes to or unsubscribes from a messaging
 * topic and writes the "stn" flag that SettingsViewModel reads at creation. Events the view model
 * posts are observed for the view's lifetime and handed to a dispatcher.
 */
package com.app.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CompoundButton
import com.app.features.account.R
import com.app.features.account.databinding.FragmentSettingsBinding
import com.google.firebase.messaging.FirebaseMessaging
import app.actions.BaseBindingFragment
import app.dispatch.CallbackDispatcher
import app.dispatch.SwitchClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.AppBaseViewModel

class SettingsFragment : BaseBindingFragment<FragmentSettingsBinding>(), CompoundButton.OnCheckedChangeListener {

    private val viewModel by viewModel<SettingsViewModel>()

    override fun createBinding(inflater: LayoutInflater): FragmentSettingsBinding {
        return FragmentSettingsBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_settings, null, false
            )
        )
    }

    override val screenViewModel: AppBaseViewModel
        get() = viewModel

    /**
     * Each toggle does two things: it changes the topic subscription and it records the new value
     * under "stn". The subscribe and unsubscribe calls are not awaited, so the flag is written at
     * once.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            FirebaseMessaging.getInstance()
                .subscribeToTopic(getString(R.string.firebase_topic_sub))
            viewModel.preferencesStore.putBoolean("stn", true)
        } else {
            FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(getString(R.string.firebase_topic_sub))
            viewModel.preferencesStore.putBoolean("stn", false)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Each click creates a new listener with this fragment and passes the clicked view to it.
        binding.cardTextImageView.setOnClickListener {
            SwitchClickListener(this, 8).onClick(it)
        }
        binding.switchView.setOnCheckedChangeListener(this)

        // Observing with viewLifecycleOwner ties the observer to the view, so events are not
        // delivered after the view is destroyed.
        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            CallbackDispatcher(this, 9).invoke(it)

        }
    }
}
