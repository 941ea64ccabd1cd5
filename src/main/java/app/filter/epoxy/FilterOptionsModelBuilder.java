/*
 * Builder contract for a filter section of options. It sets the name, attribute code, option list,
 * selected values, expanded flag, option-selection listener and section-click listener. Every
 * setter returns the builder, so calls chain in any order.
 */
package app.filter.epoxy;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface FilterOptionsModelBuilder {
    FilterOptionsModelBuilder attributeCode(String attributeCode);

    FilterOptionsModelBuilder expanded(boolean expanded);

    FilterOptionsModelBuilder id(CharSequence id);

    FilterOptionsModelBuilder onOptionSelection(Function2 listener);

    FilterOptionsModelBuilder options(List options);

    FilterOptionsModelBuilder sectionClickListener(Function2 listener);

    FilterOptionsModelBuilder sectionName(String sectionName);

    FilterOptionsModelBuilder selectedOptionsValues(List values);
}
