/*
 * Chainable builder for a model that takes only an id.
 */
package orders;

public interface IdOnlyModelBuilder {

    IdOnlyModelBuilder id(CharSequence id);
}
