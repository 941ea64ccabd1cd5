/*
 * Shows a bottom-sheet form with a name field and the field named emailField. Both fields are
 * validated on every text change and on submit. View model state and side effects are routed to
 * CantFindCityObserver. The listeners, validators, watchers and observers created in onViewCreated
 * all reach back through binding, so they only work after that method has set it.
 */
package app.onboarding.cantfindcity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cancelreasons.FunctionObserver
import app.dispatch.DependencyProvider
import app.dispatch2.ViewModelInitializer
import util.BufferUtil
import com.app.databinding.FragmentCityNotAvailableBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CantFindCityFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentCityNotAvailableBinding

    /**
     * LazyThreadSafetyMode.NONE means the view model lazy has no locking, so it must first be read
     * from a single thread.
     */
    val viewModelLazy: Lazy<CantFindCityViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(20, this, DependencyProvider(this, 25))
    )

    override fun getTheme(): Int {
        return 2132017166
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(2131493009, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCityNotAvailableBinding.bind(view)
        binding.nameField.setTextValidator(CantFindCityTextValidator(this, 0))
        binding.emailField.setTextValidator(CantFindCityTextValidator(this, 1))
        BufferUtil.setPartlyBoldText(binding.message, requireContext(), getString(2131952143), getString(2131952142).length)
        binding.icon.setOnClickListener(CantFindCityClickListener(this, 0))
        with(viewModelLazy.value) {
            // State and side effects are observed with viewLifecycleOwner, so they stop when the
            // view is destroyed.
            eventLiveData.observe(viewLifecycleOwner, FunctionObserver(CantFindCityObserver(this@CantFindCityFragment, 0), 11))
            sideEffectLiveData.observe(viewLifecycleOwner, FunctionObserver(CantFindCityObserver(this@CantFindCityFragment, 1), 11))
        }
        binding.button.setOnClickListener(CantFindCityClickListener(this, 1))
        val textView = binding.emailField;
        val editText = textView.editText
        val textWatcher = CantFindCityTextWatcher(this, 0)
        // Every keystroke in either field runs isFormValid, which validates both fields, so an
        // error can appear on the field not being edited.
        editText.addTextChangedListener(textWatcher)
        textView.textWatchers.add(textWatcher)
        val textView2 = binding.nameField;
        val editText2 = textView2.editText
        val textWatcher2 = CantFindCityTextWatcher(this, 1)
        editText2.addTextChangedListener(textWatcher2)
        textView2.textWatchers.add(textWatcher2)
    }

    fun isFormValid(): Boolean {
        val isPhoneValid = binding.emailField.validate()
        val isNameValid = binding.nameField.validate()
        // The non-short-circuit and makes both validate calls run. Both fields therefore show or
        // clear their errors even when the first one fails.
        return isPhoneValid and isNameValid
    }

}
