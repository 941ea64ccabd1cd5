package com.app.features.settings

import com.app.features.account.databinding.FragmentSettingsBinding

/** The settings screen's members under the names its dispatcher branches use. */
internal val SettingsFragment.callbackLazy get() = lazyOf(screenViewModel)

internal val FragmentSettingsBinding.notificationsSwitch get() = switchView
