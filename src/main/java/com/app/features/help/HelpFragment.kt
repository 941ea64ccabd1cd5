/*
 * Inflates the help screen and wires its FAQs and contact-us rows to click handlers, and the
 * binding lives only between onCreateView and onDestroyView.
 */
package com.app.features.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch.DependencyProvider
import app.dispatch.SwitchClickListener
import app.help.HelpClickListener
import com.example.app_help.R
import com.example.app_help.databinding.FragmentHelpBinding
import kotlin.LazyThreadSafetyMode

class HelpFragment : Fragment() {
    private var binding: FragmentHelpBinding? = null
    /**
     * Both listeners are built once per fragment instance and reused each time a view is created;
     * only their second argument differs.
     */
    private val primaryClickListener = HelpClickListener(this, 0)
    private val secondaryClickListener = HelpClickListener(this, 1)
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 15))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHelpBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_help, null, false
            )
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held while the fragment instance
        // survives, for example on the back stack.
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding!! relies on onCreateView having run first, which the fragment lifecycle ensures.
        binding!!.faqs.setOnClickListener(
            SwitchClickListener(
                primaryClickListener, 28
            )
        )
        binding!!.contactUs.setOnClickListener(
            SwitchClickListener(
                secondaryClickListener, 29
            )
        )
    }

}
