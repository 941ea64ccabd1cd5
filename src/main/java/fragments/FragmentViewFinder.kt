package fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

object FragmentViewFinder {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** The controller of the host view [id] (in the fragment or its activity), or the fragment's own while it shows destination [id]; else null. */
    @JvmStatic
    fun findNavController(fragment: Fragment, id: Int): NavController? {
        val view = fragment.view?.findViewById<View>(id) ?: fragment.activity?.findViewById(id)
        return try {
            if (view != null) Navigation.findNavController(view)
            else NavHostFragment.findNavController(fragment).takeIf { it.currentDestination?.id == id }
        } catch (e: IllegalStateException) {
            null
        }
    }

    @JvmStatic
    fun findNavControllerById(fragment: Fragment, id: Int): NavController? = findNavController(fragment, id)
}

fun Fragment.findNavController(id: Int): NavController? = FragmentViewFinder.findNavController(this, id)

fun Fragment.requireNavController(): NavController = FragmentViewFinder.findNavController(this)
