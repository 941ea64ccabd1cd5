/*
 * Base for screens that inflate a view binding, watch a view model's loading, state and error
 * streams, and turn errors into on-screen messages. Before onCreate, attachBaseContext applies the
 * default locale and then the stored app language. onCreate then inflates the binding through the
 * subclass, sets it as content and calls observeViewModel. observeViewModel launches a
 * lifecycle-scoped check that closes the task when the device looks rooted, routes each LiveData
 * to a StateObserver whose kind picks the handler, and starts screen tracking. Services come from
 * synchronized lazies, so each lookup runs once per activity on first access.
 */
package app.location2

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.logging.Logger2
import app.analytics.ScreenTracking
import androidx.viewbinding.ViewBinding
import app.bitmap.SwitchLambda
import app.cancelreasons.FunctionObserver
import androidx.appcompat.app.AppCompatActivity
import app.di.SessionHelper
import app.error.ErrorInfo
import app.error.MagentoThrowableError
import app.error.NoConnectionError
import app.error.SessionExpiredError
import app.instrument.InstrumentUtils
import com.afollestad.materialdialogs.MaterialDialog as LoadingDialog
import rd.a_2 as LocaleProvider
import app.util.CommonUtils
import app.viewmodel.AppBaseViewModel
import com.app.R
import kotlinx.coroutines.launch
import preferences.PreferencesStore
import java.io.File
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Each lazy casts the ServiceLocatorGetter result for its index (0, 1 or 2) to the type it
     * declares; SYNCHRONIZED keeps the lookup to a single run even when value is first read from
     * several threads.
     */
    val settingsLazy: Lazy<SessionHelper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceLocatorGetter(this, 0).invoke() as SessionHelper }

    val sharedPrefLazy: Lazy<PreferencesStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceLocatorGetter(this, 1).invoke() as PreferencesStore }

    val analyticsLazy: Lazy<Logger2> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceLocatorGetter(this, 2).invoke() as Logger2 }

    val deferredLazy = lazy(SwitchLambda(this, 25))
    var dialog: LoadingDialog? = null
    var binding: ViewBinding? = null

    abstract val viewModel: AppBaseViewModel
    abstract fun inflateBinding(inflater: LayoutInflater): ViewBinding

    /**
     * A null error, or any type not listed, falls through to the generic error_occurred message;
     * only SessionExpiredError does more than show a message, showing a toast and then calling
     * openSplash on the session helper.
     */
    open fun handleError(error: ErrorInfo?) {
        when (error) {
            is NoConnectionError -> b_2.M(
                this,
                getString(R.string.no_internet),
                14
            )
            is SessionExpiredError -> {
                Toast.makeText(this, R.string.session_expired, Toast.LENGTH_LONG).show()
                settingsLazy.value.openSplash(this)
            }
            is MagentoThrowableError -> b_2.M(
                this,
                CommonUtils.getErrorMessage(this, error.throwable),
                14
            )
            else -> b_2.M(
                this,
                getString(R.string.error_occurred),
                14
            )
        }
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    open fun observeViewModel(savedInstanceState: Bundle?) {
        val activity = this

        lifecycleScope.launch {
            // The result of isEmulatorSuspend seeds the flag; when it is already true, the su file
            // checks below are skipped.
            var isRooted = InstrumentUtils.isEmulatorSuspend(activity)

            if (!isRooted) {

                val suPaths = listOf(
                    "/system/app/Superuser.apk",
                    "/sbin/su",
                    "/system/bin/su",
                    "/system/xbin/su",
                    "/data/local/xbin/su",
                    "/data/local/bin/su",
                    "/system/sd/xbin/su",
                    "/system/bin/failsafe/su",
                    "/data/local/su"
                )

                // Check known su binary paths
                for (path in suPaths) {
                    if (File(path).exists()) {
                        isRooted = true
                        break
                    }
                }

                // Check PATH directories
                if (!isRooted) {
                    val path = System.getenv("PATH")!!
                    // Each PATH entry is tried as a directory holding su: for PATH
                    // "/sbin:/system/bin" the code checks /sbin/su, then /system/bin/su, and stops
                    // at the first hit.
                    val pathArray = path.split(":")
                    for (dir in pathArray) {
                        if (File(dir, "su").exists()) {
                            isRooted = true
                            break
                        }
                    }
                }
            }

            // Because launch returns at the coroutine's first suspension, the LiveData observers
            // below may already be attached when this toast shows and the task is removed.
            if (isRooted) {
                Toast.makeText(activity, activity.getString(R.string.device_rooted), Toast.LENGTH_LONG).show()
                activity.finishAndRemoveTask()
            }
        }


        // Kinds 0, 1 and 2 send loading, state and error values to the matching StateObserver
        // branch; using this activity as owner stops delivery once it is destroyed.
        viewModel.loadingLiveData.observe(
            this,
            FunctionObserver(StateObserver(this, 0), 20)
        )

        viewModel.stateLiveData.observe(
            this,
            FunctionObserver(StateObserver(this, 1), 20)
        )

        viewModel.errorLiveData.observe(
            this,
            FunctionObserver(StateObserver(this, 2), 20)
        )

        // this::class is the concrete subclass, so each screen is tracked under its own simple
        // name rather than BaseActivity.
        ScreenTracking.trackScreen(analyticsLazy.value, this::class.java.simpleName, lifecycle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the binding must exist before setContentView reads its root, and
        // observers are attached only after the content view is set.
        binding = inflateBinding(layoutInflater)
        setContentView(binding?.root)
        observeViewModel(savedInstanceState)
    }

    /**
     * Runs before onCreate, so the preference store is looked up here, on first access of
     * sharedPrefLazy.
     */
    final override fun attachBaseContext(newBase: Context) {
        var context = newBase

        // From API 25 a copy of the configuration builds a new context and newBase's resources
        // stay untouched; on older versions the shared resources configuration is changed in place
        // and newBase itself is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val config = Configuration(newBase.resources.configuration)
            config.setLocale(Locale.getDefault())
            context = newBase.createConfigurationContext(config)
            super.attachBaseContext(context)
        } else {
            val resources = newBase.resources
            val configuration = resources.configuration
            configuration.locale = Locale.getDefault()
            resources.updateConfiguration(configuration, resources.displayMetrics)
            super.attachBaseContext(newBase)
        }


        // A stored app_language wins over the device language, and only the language part is kept:
        // with no stored value and a default of en_US, Locale("en", "", "") is passed. The context
        // is the configured one on API 25 and above, else newBase.
        LocaleProvider.getInstance()
            .setLocale(
                context,
                Locale(
                    sharedPrefLazy.value.getPreferences().getString("app_language", null)
                        ?: Locale.getDefault().language,
                    "",
                    ""
                )
            )

    }


    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super so the view hierarchy held by the binding is not kept alive past
        // destroy.
        binding = null
    }

}
