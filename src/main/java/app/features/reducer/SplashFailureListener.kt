/*
 * Failure callback for Google Play services tasks started from the splash screen, where kind
 * selects the reaction. Kind 0, and every kind other than 1, passes the exception to the
 * activity's handleUpdateFailure.
 */
package app.features.reducer

import androidx.lifecycle.viewModelScope
import com.app.features.splash.SplashActivity
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.launch

class SplashFailureListener(
    private val activity: SplashActivity,
    private val kind: Int,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> {
                val activity = activity
                activity.handleUpdateFailure(exception)
            }
            1 -> {
                val activity = activity
                val e = exception
                // The failure message is logged under getDynamicLink:onFailure, and loading still
                // starts through SplashLoadTask with a null second argument, just as after a
                // successful lookup in SplashResultHandler kind 1.
                activity.analyticsLazy.value.log(
                    "javaClass",
                    "getDynamicLink:onFailure ${e.message}"
                )
                val splashScreenViewModel = activity.viewModel
                splashScreenViewModel.viewModelScope.launch(block = SplashLoadTask(splashScreenViewModel, null))
            }
            else -> {
                val activity = activity
                activity.handleUpdateFailure(exception)
            }
        }
    }
}
