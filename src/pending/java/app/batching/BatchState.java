/*
 * Holds a level number, a list of items and a BodySource callback in final fields, each set once
 * in the constructor.
 */
package app.batching;

import java.util.ArrayList;

import app.io.BodySource;

public final class BatchState {

    public final BodySource callback;
    public final ArrayList items;
    public final int level;

    public BatchState(final int level, final ArrayList items, final BodySource callback) {
        this.level = level;
        // The list is stored as passed and not copied, so later changes the caller makes to it
        // show up here.
        this.items = items;
        this.callback = callback;
    }

}
