/*
 * Forwards a view click to one of two static handlers on FilterPriceSectionModel, passing the
 * stored model together with the clicked view.
 */
package app.filter.epoxy;

import android.view.View;

import com.app.features.filter.epoxy_models.FilterPriceSectionModel;

public final class FilterPriceSectionClickListener implements View.OnClickListener {
    // Selects which click handler of the model runs.
    public final int variant;
    public final FilterPriceSectionModel model;

    public FilterPriceSectionClickListener(FilterPriceSectionModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 runs onSectionClicked; every other value, not only 1, runs onResetClicked.
        switch (variant) {
            case 0:
                FilterPriceSectionModel.onSectionClicked(this.model, view);
                return;
            default:
                FilterPriceSectionModel.onResetClicked(this.model, view);
                return;
        }
    }
}
