/*
 * Watches an input's text and, on every change, clears the error shown on one layout of the form
 * binding, chosen by the index given at construction. The binding and index are final, so a
 * watcher keeps targeting the same field, and each field needs its own instance.
 */
package app.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.app_help.databinding.FragmentFormBinding;

public final class TabSwitchWatcher implements TextWatcher {
    /**
     * 0 selects nameField, 1 nicField and 2 phoneField; any other value, negative ones included,
     * goes to problem.
     */
    public final int index;
    public final FragmentFormBinding binding;

    public TabSwitchWatcher(FragmentFormBinding binding, int i) {
        index = i;
        this.binding = binding;
    }

    private final void handleAddressInput(Editable editable) {}

    private final void handleEmailInput(Editable editable) {}

    private final void handleNameInput(Editable editable) {}

    private final void handlePhoneInput(Editable editable) {}

    private final void handleAddressChange(int start, int before, int count, CharSequence s) {}

    private final void handleEmailChange(int start, int before, int count, CharSequence s) {}

    private final void handleNameChange(int start, int before, int count, CharSequence s) {}

    private final void handlePhoneChange(int start, int before, int count, CharSequence s) {}

    @Override
    public final void afterTextChanged(Editable s) {
        int index = this.index;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int index = this.index;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // the index picks which input layout of the form this watcher resets
        switch (index) {
            case 0:
                binding.nameField.clearError();
                return;
            case 1:
                binding.nicField.clearError();
                return;
            case 2:
                binding.phoneField.clearError();
                return;
            // Catches every index outside 0 to 2, so an out-of-range index never throws; it clears
            // the problem field instead.
            default:
                binding.problem.clearError();
                return;
        }
    }
}
