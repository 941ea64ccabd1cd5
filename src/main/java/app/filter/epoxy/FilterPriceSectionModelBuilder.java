/*
 * Builder contract for a price filter section. It sets the attribute code, id, expanded flag,
 * float minimum and maximum price, and the selected prices as a Pair. It also takes listeners for
 * range changes and section clicks, and every setter returns the builder.
 */
package app.filter.epoxy;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public interface FilterPriceSectionModelBuilder {
    FilterPriceSectionModelBuilder attributeCode(String attributeCode);

    FilterPriceSectionModelBuilder id(CharSequence id);

    FilterPriceSectionModelBuilder isSectionExpanded(boolean expanded);

    FilterPriceSectionModelBuilder maxPrice(float maxPrice);

    FilterPriceSectionModelBuilder minPrice(float minPrice);

    FilterPriceSectionModelBuilder onPriceRangeChanged(Function2 listener);

    FilterPriceSectionModelBuilder sectionClickListener(Function2 listener);

    FilterPriceSectionModelBuilder selectedPrices(Pair prices);
}
