/*
 * Receives the outcome of the Play Services tasks started by LocationActivity and turns it into a
 * call to onLocationAvailable, a settings resolution dialog or a message. Failure and cancellation
 * messages go only through the activity's mapsActivity, so nothing appears while that reference is
 * null.
 */
package app.location2

import android.content.IntentSender
import android.support.v4.media.session.b_2
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class LocationResultListener<T>(val activity: LocationActivity) : OnCompleteListener<T>, OnCanceledListener, OnFailureListener {

    override fun onFailure(exc: Exception) {
        // An exception whose localized message is null shows nothing.
        exc.localizedMessage?.let { message ->
            activity.mapsActivity?.let {
                b_2.M(
                    it,
                    message,
                    14
                )
            }
        }
    }

    override fun onCanceled() {
        activity.mapsActivity?.let {
            b_2.M(
                it,
                "Canceled",
                14
            )
        }
    }

    override fun onComplete(task: Task<T>) {

        try {
            // On success getResult returns and onLocationAvailable runs; a failure carrying an
            // ApiException jumps to the status check instead.
            task.getResult(ApiException::class.java)

            activity.onLocationAvailable()

        } catch (exception: ApiException) {
            when (exception.statusCode) {
                // Only RESOLUTION_REQUIRED is acted on; any other status code ends here with no
                // message.
                CommonStatusCodes.RESOLUTION_REQUIRED -> try {
                    // Cast to a resolvable exception.
                    val resolvable = exception as ResolvableApiException
                    // Start the resolution; the result arrives in onActivityResult().
                    val s = resolvable.status

                    // A status without a resolution intent starts nothing; otherwise the dialog's
                    // result comes back to LocationActivity.onActivityResult.
                    s.resolution?.let {
                        Preconditions.checkNotNull(it)
                        activity.startIntentSenderForResult(
                            it.intentSender,

                            LocationActivity.REQUEST_CHECK_SETTINGS, null, 0, 0, 0
                        )
                    }

                } catch (e: IntentSender.SendIntentException) {
                    // Ignore the error.
                } catch (e: ClassCastException) {
                    // Ignore.
                }
            }
        }
    }
}
