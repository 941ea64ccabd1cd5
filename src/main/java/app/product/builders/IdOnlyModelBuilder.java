/*
 * Builder whose only setter assigns an id and returns the builder.
 */
package app.product.builders;

public interface IdOnlyModelBuilder {
    IdOnlyModelBuilder id(CharSequence id);
}
