/*
 * Starts the address view model's selection handling once the screen reaches its filling state:
 * the observer detaches itself, then launches three collectors in viewModelScope that pass each
 * region, city and district value to its handler. The collectors run until viewModelScope is
 * cancelled, and every state other than AddressFilling is ignored.
 */
package app.address.callbacks

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.app.features.address.AddressState
import com.app.features.address.AddressViewModel
import com.app.features.address.onCitySelected
import com.app.features.address.DistrictSelectedLambda
import com.app.features.address.onRegionSelected
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class AddressStateObserver(
    private val addressViewModel: AddressViewModel
    ) : Observer<Any?> {
        override fun onChanged(p1: Any?) {
            when (p1 as AddressState) {
                is AddressState.AddressFilling -> {
                    with(addressViewModel) {
                        // the selection flows are wired only once, on the first filling state
                        eventLiveData.removeObserver(this@AddressStateObserver)
                        regionFlow.map { it }
                            .onEach { if (it != null) onRegionSelected(it) }
                            .launchIn(viewModelScope)
                        cityFlow
                            .onEach { onCitySelected(it) }
                            .launchIn(viewModelScope)
                        districtFlow
                            .onEach { DistrictSelectedLambda(this).invoke(it) }
                            .launchIn(viewModelScope)
                    }
                }
                else -> {

                }
            }
        }
    }
