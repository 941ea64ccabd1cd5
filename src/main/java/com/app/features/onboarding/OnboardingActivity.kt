/*
 * Activity that shows the onboarding layout. Before the activity attaches to its base context, it
 * applies the JVM default locale to that context. From API 25 it builds a new context from a
 * copied configuration. On older versions it changes the base resources' configuration in place
 * and keeps the original context. The resulting context and the default locale are then passed to
 * the lingver helper.
 */
package com.app.features.onboarding

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import com.app.R
import com.app.databinding.ActivityOnboardingBinding
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale
import app.ui.util.AppUiHelpers

class OnboardingActivity : AppCompatActivity() {

    val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityOnboardingBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_onboarding,
                null,
                false
            )
        )
    }

    override fun attachBaseContext(newBase: Context) {
        val currentLocale = Locale.getDefault()


        val newContext =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val configuration = Configuration(newBase.resources.configuration)
                configuration.setLocale(currentLocale)
                newBase.createConfigurationContext(configuration)
            } else {
                currentLocale.let {
                    val resources = newBase.resources
                    val config = resources.configuration
                    // Older API path: sets the deprecated locale field and pushes the change into
                    // the same Resources object that newBase keeps using.
                    config.locale = currentLocale
                    resources.updateConfiguration(config, resources.displayMetrics)
                }
                newBase
            }

        // The activity takes newContext as its base, so its later resource lookups use the locale
        // set above.
        super.attachBaseContext(newContext)

        // Called after super, so the activity already holds the adjusted context when the helper
        // receives it.
        AppUiHelpers.lingverInstance.setLocale(
            newContext, Locale.getDefault()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onboardingBinding = ActivityOnboardingBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_onboarding,
                null,
                false
            )
        )
        setContentView(onboardingBinding.root)
    }
}
