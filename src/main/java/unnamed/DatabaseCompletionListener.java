/*
 * Routes a Realtime Database write completion to one of three AndroidFirebaseDatabaseReference
 * handlers: set, update or remove. The switch value from construction picks the handler, which
 * gets the stored callback, the error and the reference.
 */
package unnamed;

import com.jalbevio.commons.server.firebase.database.AndroidFirebaseDatabaseReference;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import org.robovm.pods.Callback1;

public final class DatabaseCompletionListener implements DatabaseReference.CompletionListener {
    public final Callback1 callback;
    public final int fieldSwitch;

    public DatabaseCompletionListener(final Callback1 callback, final int fieldSwitch) {
        this.callback = callback;
        this.fieldSwitch = fieldSwitch;
    }

    @Override
    public final void onComplete(final DatabaseError error, final DatabaseReference ref) {
    	// Values 0 and 1 pick set and update; every other value goes to the remove handler.
    	switch(fieldSwitch) {
	        case 0: AndroidFirebaseDatabaseReference.onSetValueComplete(this.callback, error, ref); break;
	        case 1: AndroidFirebaseDatabaseReference.onUpdateComplete(this.callback, error, ref); break;
	        default: AndroidFirebaseDatabaseReference.onRemoveComplete(this.callback, error, ref);
    	}
    }
}
