/*
 * Modifier element that accepts a keyed value provider to visit.
 */
package app.functional;

import androidx.compose.ui.Modifier;

public abstract interface EntryVisitorHost extends Modifier.Element {
    void visit(KeyedValueProvider provider);
}
