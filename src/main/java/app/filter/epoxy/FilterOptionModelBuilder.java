/*
 * Builder contract for a single filter option model; each setter returns the builder, so calls
 * chain.
 */
package app.filter.epoxy;

import app.filter.UIFilter;

import kotlin.jvm.functions.Function2;

public interface FilterOptionModelBuilder {
    FilterOptionModelBuilder id(CharSequence id);

    FilterOptionModelBuilder onOptionSelection(Function2 listener);

    FilterOptionModelBuilder option(UIFilter option);
}
