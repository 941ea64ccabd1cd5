/*
 * Routes a spinner's selection events by mode. In mode 0 the selected position indexes a plan list
 * and that plan goes to the installment plans model's click listener; in any other mode it updates
 * an AppSpinner's hint and value views and reports the option's index to a callback. Clearing the
 * selection does nothing in either mode.
 */
package app.checkout.delivery;

import android.view.View;
import android.widget.AdapterView;

import com.app.features.checkout.epoxy.CheckoutInstallmentPlansEpoxyModel;

import java.util.ArrayList;

import com.app.ui.AppSpinner;

import kotlin.jvm.functions.Function1;

public final class InstallmentSelectionListener implements AdapterView.OnItemSelectedListener {
    // 0 forwards the chosen installment plan; other values drive an AppSpinner
    public final int mode;
    /**
     * A CheckoutInstallmentPlansEpoxyModel in mode 0, an AppSpinner otherwise.
     */
    public final Object receiver;
    /**
     * The ArrayList of plans in mode 0, a one-argument callback otherwise.
     */
    public final Object argument;

    public InstallmentSelectionListener(int mode, Object obj, Object obj2) {
        this.mode = mode;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.mode) {
            // Position maps straight to the list index, so the list must follow the adapter's
            // order; a position past its end throws IndexOutOfBoundsException.
            case 0:
                ((Function1) ((CheckoutInstallmentPlansEpoxyModel) this.receiver).getClickListener()).invoke(((ArrayList) this.argument).get(position));
                return;
            default:
                // Position 0 is not a real option, nor -1 (a text not in the list); the callback
                // gets the index without the header
                if (position > 0) {
                    // Example: position 3 makes the hint invisible, shows the value view and
                    // passes index 2 to the callback before refreshState runs.
                    AppSpinner spinner = (AppSpinner) this.receiver;
                    spinner.hintView.setVisibility(4);
                    spinner.valueView.setVisibility(0);
                    Integer index = position - 1;
                    ((Function1) this.argument).invoke(index);
                    spinner.refreshState();
                }
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView parent) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    private final void onNothingSelectedForPlans(AdapterView adapterView) {
    }

    private final void onNothingSelectedForSpinner(AdapterView adapterView) {
    }
}
