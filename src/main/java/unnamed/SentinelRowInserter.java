/*
 * For each cursor row it receives, inserts the row's first column and a fixed sequence number
 * through one reused SQLiteStatement. It also raises a flag in a one-element array shared with its
 * creator.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Consumer;

public final class SentinelRowInserter implements Consumer {
    public final boolean[] found;
    public final SQLiteStatement statement;
    public final long sequenceNumber;

    public SentinelRowInserter(boolean[] arr, SQLiteStatement sQLiteStatement, long l) {
        this.found = arr;
        this.statement = sQLiteStatement;
        this.sequenceNumber = l;
    }

    @Override
    public final void accept(Object object) {
        Cursor cursor = (Cursor)object;
        // The array is shared by reference, so its creator sees the flag once any row arrives.
        this.found[0] = true;
        SQLiteStatement sQLiteStatement = this.statement;
        // The same statement serves every row, so earlier bindings are cleared before the new
        // values are bound.
        sQLiteStatement.clearBindings();
        sQLiteStatement.bindString(1, cursor.getString(0));
        sQLiteStatement.bindLong(2, this.sequenceNumber);
        // executeInsert returns -1 on failure, and that outcome is passed to Assert.b with the
        // sentinel-row message.
        Assert.b(sQLiteStatement.executeInsert() != -1L, "Failed to insert a sentinel row");
    }
}
