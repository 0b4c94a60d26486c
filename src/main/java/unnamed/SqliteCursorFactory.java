/*
 * Creates plain SQLiteCursor objects for SQLite queries, first passing each query together with
 * this factory's argument array to the persistence layer's static o method.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import com.google.firebase.firestore.local.SQLitePersistence;

public final class SqliteCursorFactory implements SQLiteDatabase.CursorFactory {
    public final Object[] args;

    /**
     * Keeps the caller's array itself, not a copy, so changes made to its elements after
     * construction reach every cursor created afterwards.
     */
    public SqliteCursorFactory(Object[] objArr) {
        this.args = objArr;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String editTable, SQLiteQuery sQLiteQuery) {
        // This call comes before the cursor wraps the query, so whatever it does to the query is
        // in place when the cursor is built.
        SQLitePersistence.o(sQLiteQuery, this.args);
        return new SQLiteCursor(sQLiteCursorDriver, editTable, sQLiteQuery);
    }
}
