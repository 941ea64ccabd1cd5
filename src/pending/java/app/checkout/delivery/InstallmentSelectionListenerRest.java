package app.checkout.delivery;

import android.view.View;
import android.widget.AdapterView;

import com.app.features.checkout.epoxy.CheckoutInstallmentPlansEpoxyModel;

import java.util.ArrayList;

public final class InstallmentSelectionListenerRest implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Object receiver;
    public final Object argument;

    public InstallmentSelectionListenerRest(int mode, Object obj, Object obj2) {
        this.mode = mode;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.mode) {
            // position indexes the plan list directly, so a list shorter than the adapter throws
            // IndexOutOfBoundsException.
            case 0:
                ((CheckoutInstallmentPlansEpoxyModel) this.receiver).getClickListener().invoke(((ArrayList) this.argument).get(position));
                return;
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }
}
