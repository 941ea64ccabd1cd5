package app.functional;

import modifier.ModifierElement;

/**
 * A modifier element that is handed a provider to read keyed values from.
 */
public abstract interface EntryVisitorHost extends ModifierElement {
    void visit(KeyedValueProvider provider);
}
