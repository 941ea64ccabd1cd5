/*
 * Reports the chosen price range to the model only when the user releases a RangeSlider, not while
 * dragging.
 */
package app.filter.epoxy;

import androidx.annotation.NonNull;
import com.app.features.filter.epoxy_models.FilterPriceSectionModel;
import com.google.android.material.slider.RangeSlider;

public final class FilterPriceSectionHolder implements RangeSlider.OnSliderTouchListener {
    public final FilterPriceSectionModel model;

    public FilterPriceSectionHolder(FilterPriceSectionModel model) {
        this.model = model;
    }

    @Override
    public void onStartTrackingTouch(@NonNull RangeSlider slider) {
    }

    @Override
    public void onStopTrackingTouch(@NonNull RangeSlider slider) {
        // Passes the first two slider values in list order, so values [10, 50] invoke the callback
        // with (10, 50); with fewer than two values get throws IndexOutOfBoundsException.
        model.getOnPriceRangeChanged().invoke(slider.getValues().get(0), slider.getValues().get(1));
    }
}
