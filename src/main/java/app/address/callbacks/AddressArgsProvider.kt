package app.address.callbacks

import androidx.navigation.fragment.navArgs
import org.koin.core.parameter.parametersOf
import com.app.features.address.AddressFragment

class AddressArgsProvider(
    private val fragment: AddressFragment,
    private val index: Int
) : () -> Any? {
    /**
     * Index 0 builds AddressFormArgs from the navigation arguments. Any other index gives the view
     * model's parameters (mode, address, location) from fragment.args.
     */
    override fun invoke(): Any? = when (index) {
        0 -> {
            with(fragment.mapController) {
                // The navArgs delegate reads the fragment's arguments bundle on first access, here
                // inside the constructor call.
                val args: AddressFragmentArgs by fragment.navArgs()
                AddressFormArgs(
                    args.shippingAddress,
                    args.defaultLocation,
                    args.mode
                )
            }
        }
        else -> {
            parametersOf(fragment.args.addressMode, fragment.args.shippingAddress, fragment.args.defaultLocation)
        }
    }


}
