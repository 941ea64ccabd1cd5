/*
 * Forwards a view click to one of two static handlers on FilterHeaderModel, passing the model and
 * the clicked view.
 */
package app.filter.epoxy;

import android.view.View;

import com.app.features.filter.epoxy_models.FilterHeaderModel;

public final class FilterHeaderClickListener implements View.OnClickListener {
    // Selects which click handler of the model runs.
    public final int variant;
    public final FilterHeaderModel model;

    public FilterHeaderClickListener(FilterHeaderModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 runs onCloseClicked; any other value runs onClearClicked.
        switch (variant) {
            case 0:
                FilterHeaderModel.onCloseClicked(this.model, view);
                return;
            default:
                FilterHeaderModel.onClearClicked(this.model, view);
                return;
        }
    }
}
