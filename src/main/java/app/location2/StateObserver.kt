/*
 * Dispatches a LiveData value to an on-screen reaction, with kind choosing how the value is read.
 * BaseActivity attaches kind 0 to loadingLiveData, 1 to stateLiveData and 2 to errorLiveData, so
 * each branch expects that stream's value type.
 */
package app.location2

import android.support.v4.media.session.b_2
import app.error.ErrorInfo
import app.state.UiState
import com.app.R

class StateObserver(val activity: BaseActivity, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Throwable; any other value, including null, makes the cast
                // throw.
                val throwable = value as Throwable
                b_2.M(
                    activity,
                    throwable.localizedMessage,
                    14
                )
            }
            1 -> {
                // Branches are tried in order and the first match wins; a value matching none,
                // such as null, is ignored.
                when (value) {
                    UiState.OUT_OF_STOCK -> {
                        b_2.N(
                            activity,
                            activity.getString(R.string.product_out_of_stock)
                        )
                    }
                    UiState.PAYMENT_PROCESSED -> {
                        b_2.N(
                            activity,
                            activity.getString(R.string.payment_processed)
                        )
                    }
                    UiState.PAYMENT_FAILED -> {
                        b_2.M(
                            activity,
                            activity.getString(R.string.payment_failed),
                            14
                        )
                    }
                    is String -> {
                        b_2.N(activity, value)
                    }
                    is ErrorInfo -> {
                        // ErrorInfo values go through the activity's handleError, so a subclass
                        // override applies here too.
                        activity.handleError(value)
                    }
                    is Throwable -> {
                        b_2.M(
                            activity,
                            value.localizedMessage,
                            14
                        )
                    }
                }
            }
            else -> {
                // Every kind other than 0 and 1 lands here and reads the value as a string
                // resource id, such as R.string.error_occurred.
                val msg = value as Int
                b_2.M(
                    activity,
                    activity.getString(msg),
                    14
                )
            }
        }
    }
}
