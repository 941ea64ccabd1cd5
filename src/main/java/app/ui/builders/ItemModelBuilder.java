/*
 * Declares a builder step that sets a model id and returns the builder for chaining.
 */
package app.ui.builders;

public interface ItemModelBuilder {
    ItemModelBuilder id(CharSequence charSequence);
}
