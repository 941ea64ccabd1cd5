package listeners

import com.app.features.addresses.AddressesFragment

/**
 * Lazies of the addresses screen by kind; kind 1 gives the fragment that owns the view model.
 */
class AddressesViewModelFactory(@JvmField val owner: AddressesFragment, val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        1 -> owner
        else -> throw IllegalArgumentException()
    }
}
