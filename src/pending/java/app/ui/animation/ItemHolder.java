/*
 * Immutable pair of an int index and a DelegatingHolder.
 */
package app.ui.animation;

public final class ItemHolder {

    public final int index;
    public final DelegatingHolder holder;

    public ItemHolder(int index, DelegatingHolder holder) {
        this.holder = holder;
        this.index = index;
    }
}
