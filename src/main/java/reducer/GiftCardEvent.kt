package reducer

import app.error.ErrorInfo
import app.error.SessionExpiredError
import com.app.features.splash.SplashScreenEvent
import com.app.features.splash.SplashViewModel

/**
 * The splash's location check results: kind 0 gets the collected location, any other kind the
 * error.
 */
class GiftCardEvent(private val viewModel: SplashViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.handleEvent(if (value != null) SplashScreenEvent.OnDataLoadedSuccess else SplashScreenEvent.OnNoLocationFound)
            else -> viewModel.handleEvent(
                if (value is SessionExpiredError) SplashScreenEvent.OnSessionExpired else SplashScreenEvent.OnDataLoadedFailed(value as ErrorInfo)
            )
        }
    }
}
