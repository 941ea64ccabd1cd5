/*
 * Chainable builder contract setting a model's id and its no-argument browse-click callback.
 */
package app.models;

import kotlin.jvm.functions.Function0;

public interface ProductBrowseModelBuilder {

    ProductBrowseModelBuilder id(CharSequence charSequence);

    ProductBrowseModelBuilder onBrowseProductClicked(Function0 function0);
}
