/*
 * Builder contract for a footer model whose only setter is a chainable id.
 */
package app.ui.compose;

public interface FooterModelBuilder {
    FooterModelBuilder id(CharSequence id);
}
