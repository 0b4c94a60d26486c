/*
 * Consumes each row of an overlay query cursor. It copies three column values into one-element
 * arrays shared with the caller, then hands the queue, result map and cursor to the cache's h
 * method. The arrays act as out-parameters, so once the query ends they hold the values of the
 * last row processed.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;

public final class OverlayCursorConsumer implements Consumer {
    public final SQLiteDocumentOverlayCache overlayCache;
    /**
     * Each of these three arrays is a one-element holder; index 0 is overwritten on every row.
     */
    public final int[] largestBatchId;
    public final String[] currentMutationBatchId;
    public final String[] currentPath;
    public final BackgroundQueue backgroundQueue;
    public final HashMap matchingOverlays;

    public OverlayCursorConsumer(final SQLiteDocumentOverlayCache overlayCache, final int[] largestBatchId, final String[] currentMutationBatchId, final String[] currentPath, final BackgroundQueue backgroundQueue, final HashMap matchingOverlays) {
        this.overlayCache = overlayCache;
        this.largestBatchId = largestBatchId;
        this.currentMutationBatchId = currentMutationBatchId;
        this.currentPath = currentPath;
        this.backgroundQueue = backgroundQueue;
        this.matchingOverlays = matchingOverlays;
    }

    @Override
    public final void accept(final Object value) {
    	final SQLiteDocumentOverlayCache cache = this.overlayCache;
		final int[] batchIdHolder = this.largestBatchId;
		final String[] mutationBatchIdHolder = this.currentMutationBatchId;
		final String[] pathHolder = this.currentPath;
		final BackgroundQueue queue = this.backgroundQueue;
		final HashMap overlays = this.matchingOverlays;

		final Cursor c = (Cursor)value;
		// Columns are read by position: an integer from column 1 and strings from columns 2 and 3.
		// The query must select them in that order, and column 0 is not read here.
		batchIdHolder[0] = c.getInt(1);
		mutationBatchIdHolder[0] = c.getString(2);
		pathHolder[0] = c.getString(3);
		cache.h(
		                queue,
		                overlays,
		                c);
    }
}
