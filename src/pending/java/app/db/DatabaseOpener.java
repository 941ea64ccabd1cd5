/*
 * Opens a database connection by name through the adapter. Mode 0 also switches the connection to
 * query-only, while other modes return it unchanged.
 */
package app.db;

import app.dispatch4.CompositeAdapter;

import kotlin.jvm.functions.Function0;

import sqlite.SqliteConnection;

import util.CommonUtils;

public final class DatabaseOpener implements Function0 {
    public final int mode;
    public final CompositeAdapter adapter;
    public final String name;

    public DatabaseOpener(CompositeAdapter adapter, String name, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Read-only connection.
                SqliteConnection connection = this.adapter.openDatabase(this.name);
                // query_only makes SQLite reject writes on this connection; it is set right after
                // opening, before any caller uses the connection.
                CommonUtils.executeSql(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                return this.adapter.openDatabase(this.name);
        }
    }
}
