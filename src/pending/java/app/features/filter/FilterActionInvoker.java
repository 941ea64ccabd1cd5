/*
 * Adapts four two-argument FilterController callbacks to one Kotlin Function2 chosen by action.
 * Action 0 is a price range change with two Floats, 1 a rendered section click, 2 a toggle click,
 * and any other value a section click. Each call returns whatever the controller method returns.
 */
package app.features.filter;

import com.app.features.filter.FilterController;

import app.filter.UIFilter;

import kotlin.jvm.functions.Function2;

public final class FilterActionInvoker implements Function2 {

    public final int action;
    public final FilterController controller;

    public FilterActionInvoker(FilterController filterController, int i) {
        this.action = i;
        this.controller = filterController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        FilterController filterController = this.controller;
        switch (i) {
            case 0:
                // Arguments are cast without checks. Wrong types for the chosen action throw
                // ClassCastException, and a null Float throws NullPointerException when unboxed.
                return FilterController.priceRangeChanged(filterController, ((Float) obj).floatValue(), ((Float) obj2).floatValue());
            case 1:
                return FilterController.renderedSectionClicked(filterController, (String) obj, (Boolean) obj2);
            case 2:
                return FilterController.toggleClicked(filterController, (Boolean) obj, (UIFilter) obj2);
            default:
                return FilterController.sectionClicked(filterController, (String) obj, (Boolean) obj2);
        }
    }
}
