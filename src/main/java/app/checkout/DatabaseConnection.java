/*
 * Declares a closeable connection contract over an SQLite-style database: compiling SQL, running
 * raw statements or SqlQuery objects into a Cursor, updates from ContentValues, and transaction
 * begin, success-marking and end.
 */
package app.checkout;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {
    SupportSQLiteStatement compileStatement(String sql);
    boolean isInTransaction();
    void beginTransaction();
    boolean isReadOnly();
    Cursor queryWith(SqlQuery query);
    int update(ContentValues values, Object[] args);
    void executeBindArgs(Object[] args);
    void endTransaction();
    void setTransactionSuccessful();
    boolean isOpen();
    void releaseLock();
    void reset();
    void execute(String sql);
}
