/*
 * Node that provides keyed values and has a filter over its keys.
 */
package app.functional;

import androidx.compose.ui.node.DelegatableNode;

import androidx.work.C_2;

public abstract interface KeyedFilterNode extends KeyedValueProvider, DelegatableNode {
    C_2 getFilter();
}
