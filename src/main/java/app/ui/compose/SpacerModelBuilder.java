/*
 * Builder contract for a spacer model whose only setter is a chainable id.
 */
package app.ui.compose;

public interface SpacerModelBuilder {
    SpacerModelBuilder id(CharSequence id);
}
