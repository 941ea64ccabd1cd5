/*
 * Fluent builder for an expandable product model: sets the product, the expanded state, the
 * expand-click callback and a varargs numeric id, each returning the builder.
 */
package app.product.builders;

import com.app.core.models.AppReplaceableProduct;

import kotlin.jvm.functions.Function1;

public interface ExpandableProductModelBuilder {
    ExpandableProductModelBuilder expanded(boolean expanded);

    ExpandableProductModelBuilder id(Number... ids);

    ExpandableProductModelBuilder onExpandClicked(Function1 listener);

    ExpandableProductModelBuilder product(AppReplaceableProduct product);
}
