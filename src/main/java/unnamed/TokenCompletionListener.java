/*
 * Converts Task success and failure callbacks into calls on a database
 * TokenProvider.GetTokenCompletionListener, implementing both listener interfaces so one object
 * can serve both outcomes. Kind 0 expects AppCheckTokenResult values and passes on b(); any other
 * kind expects GetTokenResult and passes on its a field. On failure, non-zero kinds report a
 * missing API or a signed-out user as success with null, and other errors through onError.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

public final class TokenCompletionListener implements OnSuccessListener, OnFailureListener {
    public final int kind;
    public final TokenProvider.GetTokenCompletionListener listener;

    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            // Kind 0 reports every failure as an error message.
            case 0:
                // getMessage() may be null, in which case onError receives null.
                listener.onError(exception.getMessage());
                return;
            default:
                // A missing API or signed-out user counts as "no token" rather than an error
                if (exception instanceof FirebaseApiNotAvailableException || exception instanceof FirebaseNoSignedInUserException) {
                    listener.onSuccess(null);
                    return;
                } else {
                    listener.onError(exception.getMessage());
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // A result of any type other than AppCheckTokenResult throws ClassCastException
                // here.
                listener.onSuccess(((AppCheckTokenResult) obj).b());
                return;
            default:
                // Reached by kind 1 and any other non-zero value.
                listener.onSuccess(((GetTokenResult) obj).a);
                return;
        }
    }

    public TokenCompletionListener(TokenProvider.GetTokenCompletionListener getTokenCompletionListener, int i) {
        kind = i;
        listener = getTokenCompletionListener;
    }
}
