/*
 * Table observer that forwards register, unregister and invalidation events to its ChangeBounds
 * owner. Each handler wraps the SupportDatabase in a new DatabaseWrapper before passing it on.
 */
package ipc.invalidation;

import app.checkout.TableObserver;

import connection.DatabaseWrapper;

import sqlite.SupportDatabase;

public final class InvalidationObserver extends TableObserver {
    public final ChangeBounds owner;

    public InvalidationObserver(ChangeBounds changeBounds, int size) {
        super(size);
        this.owner = changeBounds;
    }

    @Override
    public final void onRegister(SupportDatabase db) {
        DatabaseWrapper wrapper = new DatabaseWrapper(db);
        this.owner.handleRegister(wrapper);
    }

    @Override
    public final void onInvalidateRange(SupportDatabase db, int start, int end) {
        // Range invalidations go through onInvalidateTables, so both reach the owner's
        // handleInvalidateTables with the same start and end.
        onInvalidateTables(db, start, end);
    }

    @Override
    public final void onUnregister(SupportDatabase db) {
        DatabaseWrapper wrapper = new DatabaseWrapper(db);
        ChangeBounds owner = this.owner;
        owner.handleUnregister(wrapper);
        // After the owner handles the unregister, the raw database is stored in the owner's
        // database field.
        owner.database = db;
    }

    @Override
    public final void onInvalidateTables(SupportDatabase db, int start, int end) {
        DatabaseWrapper wrapper = new DatabaseWrapper(db);
        this.owner.handleInvalidateTables(wrapper, start, end);
    }
}
