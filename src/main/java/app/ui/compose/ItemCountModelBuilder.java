/*
 * Chainable builder contract that takes an id and a boxed total item count.
 */
package app.ui.compose;

public interface ItemCountModelBuilder {
    ItemCountModelBuilder id(CharSequence id);

    ItemCountModelBuilder totalItemsAdded(Integer totalItemsAdded);
}
