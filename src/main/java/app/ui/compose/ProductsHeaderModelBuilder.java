/*
 * Builder contract for a products header whose only setter is a chainable id.
 */
package app.ui.compose;

public interface ProductsHeaderModelBuilder {
    ProductsHeaderModelBuilder id(CharSequence id);
}
