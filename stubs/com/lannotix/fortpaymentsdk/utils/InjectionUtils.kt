// Stand-in for the Fort payment SDK's InjectionUtils: STC Pay screens talk to the stand-in gateway.
package com.lannotix.fortpaymentsdk.utils

import android.content.Intent
import com.lannotix.fortpaymentsdk.domain.repository.StcRepository
import com.lannotix.fortpaymentsdk.presentation.stc.generate_otp.StcViewModelFactory

internal object InjectionUtils {
    fun provideStcViewModelFactory(environment: String?) = StcViewModelFactory(StcRepository())
}

object CommonServiceUtil {
    fun getEnvironment(intent: Intent): String = intent.getStringExtra("environment").orEmpty()
}
