/*
 * Fluent builder contract: each setter returns the builder, so the count, the id and the
 * clear-list click handler can be chained.
 */
package app.compare3;

import kotlin.jvm.functions.Function0;

public interface ProductComparisonModelBuilder {

    ProductComparisonModelBuilder currentTotalComparedProduct(int i);

    ProductComparisonModelBuilder id(CharSequence charSequence);

    ProductComparisonModelBuilder onClearListClicked(Function0 function0);
}
