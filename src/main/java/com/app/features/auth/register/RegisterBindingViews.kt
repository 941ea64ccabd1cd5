/*
 * Gives the registration form's binding views the names the fragment reads, as plain getters with
 * no state of their own. It also adds two helpers to AppSpinner: setData fills the spinner and
 * reports selections by index, and text reads the selected entry back.
 */
package com.app.features.auth.register

import android.view.View
import android.widget.AdapterView
import com.app.features.auth.databinding.FragmentRegisterBinding
import com.app.ui.AppSpinner

// The registration form's views under the names RegistrationFragment reads, in the binding's order.
internal val FragmentRegisterBinding.contentScroll get() = scrollView
/**
 * The names follow the binding's order, not the views' meaning. For example, firstText is the
 * divider text and secondText is the first-name text.
 */
internal val FragmentRegisterBinding.firstText get() = dividerText
internal val FragmentRegisterBinding.secondText get() = firstNameText
internal val FragmentRegisterBinding.thirdText get() = lastNameText
/**
 * Field names run two ahead of the edit fields: thirdField is editField1, and so on up to
 * twelfthField as editField10.
 */
internal val FragmentRegisterBinding.thirdField get() = editField1
internal val FragmentRegisterBinding.fourthField get() = editField2
internal val FragmentRegisterBinding.fifthField get() = editField3
internal val FragmentRegisterBinding.sixthField get() = editField4
internal val FragmentRegisterBinding.seventhField get() = editField5
internal val FragmentRegisterBinding.eighthField get() = editField6
internal val FragmentRegisterBinding.ninthField get() = editField7
internal val FragmentRegisterBinding.tenthField get() = editField8
internal val FragmentRegisterBinding.eleventhField get() = editField9
internal val FragmentRegisterBinding.twelfthField get() = editField10
internal val FragmentRegisterBinding.cityAutoComplete get() = spinner
internal val FragmentRegisterBinding.districtAutoComplete get() = spinner2
internal val FragmentRegisterBinding.governorateAutoComplete get() = spinner3
internal val FragmentRegisterBinding.loadingButton get() = continueButton

/** Fills the spinner with [items]; the index of the one shown, first the first, goes to [onPick] and its name is read back through [text]. */
internal fun AppSpinner.setData(items: List<String>, onPick: (Int) -> Unit) {
    // setItems gets an empty callback, so selections reach the caller only through the listener
    // set below.
    setItems(ArrayList(items)) {}
    valueView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onPick(position)
        // Losing the selection reports nothing, so the caller keeps the last index it received.
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}

/**
 * An empty spinner or one with no selection reads as an empty string, never null.
 */
internal val AppSpinner.text: CharSequence get() = valueView.selectedItem?.toString() ?: ""
