/*
 * Updates the map screen's views from observed values, and i picks the mode. When i is 0, the
 * value is a GenericState that drives the loading button. Any other i treats the value as the
 * subtitle string. On success the button is enabled, relabelled and given a click listener
 * carrying the loaded DefaultLocation. On failure the error is shown and the submit button is set
 * up again.
 */
package app.map

import app.dispatch.ClickListener
import com.app.R
import com.app.core.models.DefaultLocation
import com.app.core.states.GenericState
import com.app.databinding.FragmentMapsBinding
import com.app.features.map.MapFragment

class MapStateObserver(val fragment:MapFragment, val i: Int) : Function1<Any?, Unit> {

    override fun invoke(state: Any?) {
        when(i){
            0-> {
                // This cast throws ClassCastException if a value that is not a GenericState
                // reaches mode 0.
                state as GenericState
                if (state is GenericState.LoadingData) {
                    (fragment!!.binding as FragmentMapsBinding).loadingButton.showProgress()
                } else if (state is GenericState.LoadingDataSuccess<*>) {
                    (fragment!!.binding as FragmentMapsBinding).loadingButton.showButton()
                    // If the success data is not a DefaultLocation, this throws before the button
                    // gets its listener.
                    val storeObj = (state as GenericState.LoadingDataSuccess<*>).data as DefaultLocation
                    (fragment!!.binding as FragmentMapsBinding).loadingButton.isEnabled = true
                    (fragment!!.binding as FragmentMapsBinding).loadingButton.alpha = 1f

                    val text = fragment.getString(R.string.continue_btn1)
                    (fragment!!.binding as FragmentMapsBinding).loadingButton.setText(text)
                    (fragment!!.binding as FragmentMapsBinding).loadingButton.setOnClickListener(
                        ClickListener(4,fragment ,storeObj)
                    )
                } else if (state is GenericState.LoadingDataFailed) {
                    fragment!!.showError((state as GenericState.LoadingDataFailed).error)
                    (fragment!!.binding as FragmentMapsBinding).loadingButton.showButton()
                    fragment!!.setupSubmitButton()
                } else {
                    (fragment!!.binding as FragmentMapsBinding).loadingButton.showButton()
                }
            }

            else-> {(fragment!!.binding as FragmentMapsBinding).subtitleText.setText(state as String)
                return}
        }

    }

}
