/*
 * Bridges a LocationFragment's settings-resolution result and its location task's failure and
 * cancellation. An OK resolution result calls onLocationReady, and any other result code is
 * ignored. A failure with a localized message and a cancellation show error snackbars on the
 * owner's mapFragment, but only when it is set.
 */
package app.actions

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.membership.showErrorSnackbar
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener

class LocationResultHandler(
    private val owner: LocationFragment<*>,
) : ActivityResultCallback<ActivityResult>,
    OnFailureListener,
    OnCanceledListener {


    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            with(owner) {
                onLocationReady()
            }

        }


    }

    override fun onFailure(exc: Exception) {
        exc.localizedMessage?.let {
            owner.mapFragment?.showErrorSnackbar(it)
        }
    }

    override fun onCanceled() {
        owner.mapFragment?.showErrorSnackbar("Canceled")

    }
}
