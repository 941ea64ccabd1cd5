package app.dispatch

import app.cart.sync.FcmTokenRegistrar
import app.onboarding.cantfindcity.CantFindCityViewModel
import com.solretro.features.onboarding.CantFindCityEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Action

/**
 * R8-merged callbacks, picked by kind. Kind 18 follows the FCM token mutation: the token is marked
 * registered; kind 27 follows the can't-find-city request: the sheet's machine gets OnSuccess.
 * Subscribed to as a source, it runs its action and completes.
 */
class DispatchHandler(private val owner: Any?, private val kind: Int) : Action, CompletableSource {
    override fun run() {
        when (kind) {
            18 -> (owner as FcmTokenRegistrar).prefs.putBoolean2("fcm_token_registered", true)
            27 -> (owner as CantFindCityViewModel).handleEvent(CantFindCityEvent.OnSuccess)
        }
    }

    override fun subscribe(observer: CompletableObserver) = Completable.fromAction(this).subscribe(observer)
}
