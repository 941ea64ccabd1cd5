/*
 * Adds account-settings names: the fragment's tracker as a ready lazy value, the logout and
 * edit-open analytics events, and the binding's root view as its scroll view.
 */
package app.accountsettings.ui

import app.analytics.AnalyticsTracker
import com.app.features.account.databinding.FragmentAccountSettingsBinding
import com.app.features.account_settings.AccountSettingsFragment
import com.app.features.account_settings.edit.EditFragment

val AccountSettingsFragment.sideEffectHolder: Lazy<AnalyticsTracker> get() = lazyOf(analyticsTracker)

fun AnalyticsTracker.checkInLogout() = analytics.logEvent("logout", null)

/**
 * An EditMode named PHONE logs the event open_edit_phone.
 */
fun AnalyticsTracker.checkInOpenEdit(mode: EditFragment.EditMode) = analytics.logEvent("open_edit_${mode.name.lowercase()}", null)

val FragmentAccountSettingsBinding.scrollView get() = rootView
