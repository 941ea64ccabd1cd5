/*
 * Fluent builder contract for a browse-products list item: each setter returns the builder so
 * calls chain, and the click callback takes no arguments.
 */
package app.cart.listeners;

import kotlin.jvm.functions.Function0;

public interface BrowseProductsModelBuilder {
	public abstract BrowseProductsModelBuilder id(CharSequence charSequence);

	public abstract BrowseProductsModelBuilder onBrowseProductClicked(Function0 function0);
}
