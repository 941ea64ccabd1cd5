/*
 * Shows the about screen from a view binding and wires four cards to click handlers. Each card
 * gets a ClickListenerAdapter around its own AboutClickHandler. The handlers and a lazily created
 * AboutNavigator are fields built when the fragment is constructed, while the binding exists only
 * between onCreateView and onDestroyView.
 */
package com.app.feat_about

import app.di.AboutNavigator
import app.about.AboutClickHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.feat_about.databinding.FragmentAboutBinding
import app.dispatch.DependencyProvider
import listeners.ClickListenerAdapter

class AboutFragment : Fragment() {
    /**
     * Nullable because onDestroyView clears it; the !! reads below assume they run only while the
     * view exists.
     */
    private var binding: FragmentAboutBinding? = null
    /**
     * SYNCHRONIZED means the navigator is created at most once, even if several threads read it
     * first.
     */
    val lazyHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 19) as () -> AboutNavigator)
    val faqClickListener = AboutClickHandler(this, 0)
    val aboutProjectClickListener = AboutClickHandler(this, 1)
    val exchangePolicyClickListener = AboutClickHandler(this, 2)
    val policyClickListener = AboutClickHandler(this, 3)

    //region lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentAboutBinding.bind(layoutInflater.inflate(R.layout.fragment_about,null, false))
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super keeps the fragment from holding the destroyed view
        // hierarchy.
        this.binding = null
        super.onDestroyView()
    }
    //endregion

    //region init
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Card order does not follow handler order: the third card gets aboutProjectClickListener
        // and the second card gets policyClickListener.
        binding!!.firstCard.setOnClickListener(ClickListenerAdapter(faqClickListener, 17))
        binding!!.thirdCard.setOnClickListener(ClickListenerAdapter(aboutProjectClickListener, 18))
        binding!!.fourthCard.setOnClickListener(ClickListenerAdapter(exchangePolicyClickListener, 19))
        binding!!.secondCard.setOnClickListener(ClickListenerAdapter(policyClickListener, 20))

    }
    //endregion
}
