package com.app.features.account_settings

/** The account settings view model, under the name its fragment, the view-model hub and Koin use. */
typealias AccountStore = AccountSettingsViewModel
