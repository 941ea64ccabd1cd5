package app.filter.epoxy;

import com.app.features.filter.epoxy_models.FilterPriceSectionModel;

/**
 * Holds one price-section model reference, fixed at construction.
 */
public final class FilterPriceSectionHolder {
    public final FilterPriceSectionModel model;

    public FilterPriceSectionHolder(FilterPriceSectionModel model) {
        this.model = model;
    }
}
