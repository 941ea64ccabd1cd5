/*
 * A base fragment that builds its view binding through createBinding, keeps it only from
 * onCreateView to onDestroyView, and passes view setup to initView.
 */
package ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BindingFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView, because the backing
     * field is null then.
     */
    val binding: VB get() = _binding!!

    final override fun onCreateView( inflater: LayoutInflater,  depth: ViewGroup?,  initPayload: Bundle?): View {
        _binding = createBinding(inflater)
        return binding!!.root
    }

   abstract fun createBinding(title: LayoutInflater): VB

    override fun onDestroyView() {
        this._binding = null
        super.onDestroyView()
    }

    /**
     * This is final, so subclasses do their view setup only in initView.
     */
    final override fun onViewCreated( view: View,  initPayload: Bundle?) {
        initView(initPayload)
    }

    abstract fun initView(initPayload: Bundle?)
}
