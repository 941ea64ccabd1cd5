/*
 * One observer serves two streams, selected by type. Type 0 receives GenericState values and
 * drives the loading button and location handling. Any other type receives a String and shows it
 * as the subtitle. A payload of the wrong kind fails its cast with a ClassCastException.
 */
package app.map

import com.app.core.models.DefaultLocation
import com.app.core.states.GenericState
import com.app.databinding.ActivityMapsBinding
import com.app.features.map.MapsActivity

class MapStateObserver2(
    private val activity: MapsActivity,
    private val type: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (type) {
            0 -> {
                val value = p0 as GenericState
                if (value is GenericState.LoadingData) {
                    (activity.binding as ActivityMapsBinding).loadingButton.show()
                } else if (value is GenericState.LoadingDataSuccess<*>) {
                    (activity.binding as ActivityMapsBinding).loadingButton.hide()
                    val data = value.data as DefaultLocation
                    // From checkout, the default locations are applied only when the fetched store
                    // code equals activity.storeCode. A null availableStore yields a null code,
                    // which counts as a different store unless storeCode is also null.
                    if (activity.fromCheckout) {
                        val updated = activity.storeCode != data.availableStore?.storeCode
                        if (updated) { // user's location in another store
                            activity.setupSubmitButton()
                        } else { // same store
                            activity.setDefaultLocations(data)
                        }
                    } else {
                        activity.setDefaultLocations(data)
                    }
                } else if (value is GenericState.LoadingDataFailed) {
                    activity.handleError(value.error)
                    (activity.binding as ActivityMapsBinding).loadingButton.hide()
                    activity.setupSubmitButton()
                }
                else {
                    (activity.binding as ActivityMapsBinding).loadingButton.hide()
                }
            }
            else -> {
                (activity.binding as ActivityMapsBinding).subtitleText.setText(p0 as String)
            }
        }
    }
}
