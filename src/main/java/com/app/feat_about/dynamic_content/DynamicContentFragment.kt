/*
 * Shows a screen whose content is loaded by identifier, where the screen navigation argument picks
 * both the content key and the toolbar title. On setup it starts a search through the presenter,
 * attaches the list adapter and wires both retry buttons to repeat that same search. The content
 * key is rebuilt on each request from the mode and the current default locale language. The
 * presenter also serves as the screen view model for the base fragment, and events flow back
 * through the callback dispatcher passed to collectState.
 */
package com.app.feat_about.dynamic_content

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.actions.BaseBindingFragment
import app.bitmap.DynamicContentFragmentArgs
import app.bitmap.IdentifierViewModel as DynamicContentPresenter
import app.bitmap.IdentifierViewModel as DynamicContentViewModel
import content.DynamicContentDiffCallback as ItemDiffCallback
import app.map.CallbackDispatcher
import app.viewmodel.AppBaseViewModel
import com.app.core.enums.DynamicContentMode
import com.app.feat_about.R
import com.app.feat_about.databinding.FragmentDynamicContentBinding
import content.DynamicContentAdapter
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class DynamicContentFragment : BaseBindingFragment<FragmentDynamicContentBinding>() {

    /**
     * Scoped through Koin's viewModel delegate, so it survives configuration changes and is the
     * instance every search call goes to.
     */
    private val presenter: DynamicContentPresenter by viewModel()
    private val viewModel: DynamicContentViewModel by inject()
    /**
     * Lazy, because arguments can only be read once the fragment is attached; reading them in the
     * constructor would fail.
     */
    private val _args: DynamicContentFragmentArgs by lazy {
        DynamicContentFragmentArgs.fromBundle(requireArguments())
    }
    val _adapter = DynamicContentAdapter(ItemDiffCallback())
    private val _eventObserver = CallbackDispatcher(this, 1)

    override fun createBinding(inflater: LayoutInflater): FragmentDynamicContentBinding =
        FragmentDynamicContentBinding.bind(layoutInflater.inflate(R.layout.fragment_dynamic_content,null,false))

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The first search runs before the adapter is attached, so results may arrive while the
        // list is still being wired.
        presenter.searchByIdentifier(buildContentPath())
        binding.recyclerView.adapter = _adapter
        // Both the general error retry and the no-connection button repeat the exact search used
        // on setup.
        binding.defaultError.retryButton.setOnClickListener {
            presenter.searchByIdentifier(buildContentPath())
        }
        binding.noConnection.button.setOnClickListener {
            presenter.searchByIdentifier(buildContentPath())
        }
        collectState(_eventObserver)
    }

    /**
     * Maps the mode to a content key and appends the device language, so PRIVACY_POLICY on a
     * device set to English yields "privacy-en".
     */
    private fun buildContentPath(): String{
        val path = when (_args.mode) {
            DynamicContentMode.ABOUT_US -> "about-us"
            DynamicContentMode.PRIVACY_POLICY -> "privacy"
            DynamicContentMode.TERMS_AND_CONDITIONS -> "terms"
            DynamicContentMode.RETURN_POLICY -> "return"
            DynamicContentMode.LOYALTY -> "plus-loyalty"
        }

        return "$path-${Locale.getDefault().language}"
    }

    override val screenViewModel: AppBaseViewModel get() {
        return presenter
    }

    /**
     * The title is set on every resume so it is restored after returning from another screen that
     * changed the toolbar.
     */
    override fun onResume() {
        super.onResume()
        toolbarBehaviour?.showTitle(
            getString(
                when(_args.mode){
                    DynamicContentMode.ABOUT_US -> R.string.secondary_options_menu_label_about_us
                    DynamicContentMode.PRIVACY_POLICY -> R.string.secondary_options_menu_label_privacy_policy
                    DynamicContentMode.TERMS_AND_CONDITIONS -> R.string.secondary_options_menu_label_terms_conditions
                    DynamicContentMode.RETURN_POLICY -> R.string.secondary_options_menu_label_return_policy
                    DynamicContentMode.LOYALTY -> R.string.secondary_options_menu_label_loyalty_program
                }
            )
        )
    }

}
