package unnamed;

import com.google.firebase.database.connection.ConnectionTokenProvider;

/**
 * Passes a result to a GetTokenCallback: mode 0 reports it as a token through onSuccess, any other
 * mode reports it as an error through onError.
 */
public final class TokenCallbackTask implements Runnable {
  public final int mode;

  public final ConnectionTokenProvider.GetTokenCallback callback;

  public final String result;


  public TokenCallbackTask(ConnectionTokenProvider.GetTokenCallback callback, String result, int mode) {
    this.mode = mode;
    this.callback = callback;
    this.result = result;
  }

  @Override
  public final void run() {
    // Only mode 0 reports success. Every other value, negative numbers included, goes to onError
    // with the same string.
    switch (mode) {
      case 0: 
        callback.onSuccess(result);
        return;
      default: 
        callback.onError(result);
        return;
    }
  }
}
