/*
 * Handles the address screen's clicks, with index choosing the behaviour: 0 goes back by popping
 * the navigation back stack, 1 opens the map at the view model's current latitude and longitude
 * with the screen's address mode and shipping address, and any other index validates the form and
 * sends the field values to the view model only if every check passes.
 */
package app.address.callbacks

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.app.features.address.AddressFragment
import com.app.features.address.AddressMode

class AddressClickListener(
    private val fragment: AddressFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (index) {
            0-> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            1-> {
                fragment.mapController.launchMapScreen(
                    fragment,
                    fragment.screenViewModel.latitude,
                    fragment.screenViewModel.longitude, fragment.args.addressMode,
                    fragment.args.shippingAddress
                )
            }
            else-> {
                // every check runs so that all invalid inputs show their errors
                if(fragment.binding.run {
                        val fieldsValid = emailField.validate() and
                                cityField.validate() and
                                firstNameField.validate() and
                                phoneField.validate() and
                                stateField.validate() and spinner1.isSelectionValid() and spinner.isSelectionValid()
                        spinner2.isSelectionValid() and fieldsValid
                    }){
                    with(fragment){
                        screenViewModel.submit(
                            when (args.addressMode) {
                                AddressMode.UPDATE,
                                AddressMode.UPDATE_FROM_HOME,
                                AddressMode.UPDATE_FROM_CHECKOUT,
                                AddressMode.UPDATE_FROM_MAP_ADDRESS,
                                AddressMode.UPDATE_FROM_MAP_CHECKOUT -> args.shippingAddress!!.id
                                else -> null
                            },
                            binding.stateField.getInput().toString(),
                            binding.phoneField.getInput().toString(),
                            binding.emailField.getInput().toString(),
                            binding.firstNameField.getInput().toString(),
                            binding.postcodeField.getInput().toString(),
                            binding.defaultCheckBox.isChecked,
                            binding.lastNameField.getInput().toString(),
                            binding.streetField.getInput().toString(),
                            binding.cityField.getInput().toString()
                        )
                    }
                }

            }
        }


    }

}
