/*
 * Shows the form screen. It inflates the form layout and gives each of its four input fields a
 * text watcher and a validator. It passes two hint strings to BufferUtil.setPartlyBoldText and
 * wires click listeners on the submit button, title and subtitle. initView ends by handing
 * eventObserver to collectState. The view model is a FormViewModel built lazily through
 * ViewModelCreator, and on resume the host activity shows the form type from the navigation
 * arguments as the title.
 */
package com.app.features.form

import app.cart.actions2.ViewModelCreator
import android.os.Bundle
import android.view.LayoutInflater
import app.actions.BaseBindingFragment
import androidx.viewbinding.ViewBinding
import com.app.features.main.MainActivity
import com.example.app_help.R
import com.example.app_help.databinding.FragmentFormBinding
import app.dispatch.ClickListener
import app.form.FormFragmentArgs
import app.form.FormClickListener
import app.form.FormFieldValidator
import app.form.FormFragmentCallback
import app.form.ServiceLookup
import app.form.TabSwitchWatcher
import util.BufferUtil
import app.viewmodel.AppBaseViewModel

class FormFragment : BaseBindingFragment<FragmentFormBinding>() {

    /**
     * Lazy with no locking: the first read creates the view model, so reads must stay on a single
     * thread.
     */
    private val viewModel = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(6, this, ServiceLookup(this, 1))
    )
    val helper = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ServiceLookup(this, 0)
    )
    /**
     * Parsed on first use; requireArguments throws if the fragment was created without arguments.
     */
    val args by lazy { FormFragmentArgs.fromBundle(requireArguments()) }

    val stateObserver = FormFragmentCallback(this, 0)
    val effectObserver = FormFragmentCallback(this, 1)
    private val eventObserver = FormFragmentCallback(this, 2)

    override fun createBinding(inflater: LayoutInflater): FragmentFormBinding {
        return FragmentFormBinding.bind(layoutInflater.inflate(R.layout.fragment_form, null, false))
    }

    override fun onResume() {
        super.onResume()
        // The title is set only when a toolbar host exists, and the cast throws if that host is
        // not a MainActivity.
        val host = toolbarBehaviour
        if (host != null) {
            val title = args.formType
            (host as MainActivity).showTitle(title)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val binding = binding!!

        // Each watcher is attached to the field's EditText and also kept in the field's own
        // textWatchers list; the index differs per field: nameField 0, nicField 1, phoneField 2,
        // problem 3.
        val phoneWatcher = TabSwitchWatcher(binding, 0)
        binding.nameField.editText.addTextChangedListener(phoneWatcher)
        binding.nameField.textWatchers.add(phoneWatcher)

        val emailWatcher = TabSwitchWatcher(binding, 1)
        binding.nicField.editText.addTextChangedListener(emailWatcher)
        binding.nicField.textWatchers.add(emailWatcher)

        val messageWatcher = TabSwitchWatcher(binding, 2)
        binding.phoneField.editText.addTextChangedListener(messageWatcher)
        binding.phoneField.textWatchers.add(messageWatcher)

        val nameWatcher = TabSwitchWatcher(binding, 3)
        binding.problem.editText.addTextChangedListener(nameWatcher)
        binding.problem.textWatchers.add(nameWatcher)

        val binding3 = this.binding!!
        val fragmentRef = binding3

        // Validator indices do not follow the watcher order: problem gets 0, nicField 1,
        // phoneField 2 and nameField 3.
        fragmentRef.nicField.setTextValidator(FormFieldValidator(fragmentRef, 1))
        fragmentRef.phoneField.setTextValidator(FormFieldValidator(fragmentRef, 2))
        fragmentRef.nameField.setTextValidator(FormFieldValidator(fragmentRef, 3))
        fragmentRef.problem.setTextValidator(FormFieldValidator(fragmentRef, 0))

        val binding4 = this.binding!!
        val safeRef = binding4

        // Each call gets the full second-part string and the character count of the matching
        // first-part string.
        BufferUtil.setPartlyBoldText(
            safeRef.welcomeUsername,
            requireContext(),
            getString(R.string.form_submit_hint_text_part_2),
            getString(R.string.form_submit_hint_text_part_1).length
        )

        BufferUtil.setPartlyBoldText(
            safeRef.welcomeText,
            requireContext(),
            getString(R.string.form_hint_text_part_2),
            getString(R.string.form_hint_text_part_1).length
        )

        safeRef.contactSubmit.setOnClickListener(ClickListener(11, this, safeRef))
        safeRef.contactTitle.setOnClickListener(FormClickListener(this, 0))
        safeRef.subtitle.setOnClickListener(FormClickListener(this, 1))

        collectState(this, eventObserver)
    }

    /**
     * The cast throws a ClassCastException if ViewModelCreator yields anything but a
     * FormViewModel.
     */
    override val screenViewModel: AppBaseViewModel get() = viewModel.value as FormViewModel
}
