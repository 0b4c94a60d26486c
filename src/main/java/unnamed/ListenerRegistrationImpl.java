/*
 * Handle a Firestore caller uses to stop a snapshot listener, holding the client, query listener
 * and async wrapper passed to its constructor.
 */
package unnamed;

import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;

public final class ListenerRegistrationImpl implements ListenerRegistration {
  public final FirestoreClient client;
  public final QueryListener queryListener;
  public final AsyncEventListener asyncListener;

  public ListenerRegistrationImpl(
      AsyncEventListener asyncListener,
      FirestoreClient client,
      QueryListener queryListener) {
    this.asyncListener = asyncListener;
    this.client = client;
    this.queryListener = queryListener;
  }

  /**
   * Flags the async listener and schedules removal of the query listener on the client.
   */
  @Override
  public final void remove() {
    // Set on the calling thread before the task is queued, so the flag is already in place while
    // the queued task has not yet run.
    asyncListener.c = true;

    client.d.b(new com.google.firebase.firestore.core.a_2(client, queryListener, 0));
  }
}
