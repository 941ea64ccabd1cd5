/*
 * Fluent builder contract for an items-count model: an id and an int count, with each setter
 * returning the builder for chaining.
 */
package cart;

public interface ItemsCountModelBuilder {
    ItemsCountModelBuilder id(CharSequence charSequence);

    ItemsCountModelBuilder itemsCount(int i);
}
