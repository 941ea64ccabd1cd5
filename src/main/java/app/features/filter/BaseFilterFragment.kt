/*
 * Base fragment that inflates a themed filter layout, attaches the Epoxy controller a subclass
 * supplies to the recycler view, and then hands control to the subclass through onViewBound. The
 * binding is non-null only between onCreateView and onDestroyView, so subclasses may use it only
 * inside that window, and onViewBound always runs after the controller is attached.
 */
package app.features.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.app.features.filter.FilterController
import com.app.features.filters.databinding.FragmentFilterBinding
import android.view.ContextThemeWrapper

abstract class BaseFilterFragment<Controller : EpoxyController> : Fragment() {

  var binding: FragmentFilterBinding? = null

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the filter layout with the filter screen theme applied
    val styled = inflater.cloneInContext(ContextThemeWrapper(activity, 2132017801))
    binding = FragmentFilterBinding.bind(styled.inflate(2131493018, container, false))
    return binding!!.root
  }

  final override fun onDestroyView() {
    // Clearing the binding before the superclass call releases the view tree while the fragment
    // itself lives on; any later binding!! access throws.
    binding = null
    super.onDestroyView()
  }

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding!!.recyclerView.setController(createController())
    binding!!.recyclerView.itemAnimator = null

    onViewBound()
  }

  abstract fun createController(): FilterController

  abstract fun onViewBound()
}
