/*
 * Builder contract for a sort model: the sort, the selected option and a one-argument click
 * listener, each setter returning the builder.
 */
package app.filter.epoxy;

import app.filter.UISort;
import app.filter.UISortOption;

import kotlin.jvm.functions.Function1;

public interface SortModelBuilder {
    SortModelBuilder id(CharSequence id);

    SortModelBuilder onSortClicked(Function1 listener);

    SortModelBuilder selectedSortOption(UISortOption option);

    SortModelBuilder sort(UISort sort);
}
