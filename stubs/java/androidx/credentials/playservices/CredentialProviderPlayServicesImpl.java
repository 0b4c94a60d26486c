// Stand-in for androidx.credentials' CredentialProviderPlayServicesImpl (R8 names); plain, never run by the game.
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManagerCallback;

import java.util.concurrent.Executor;

public class CredentialProviderPlayServicesImpl {
    public static void $r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w(CredentialProviderPlayServicesImpl provider, ClearCredentialStateRequest request, CancellationSignal signal, Executor executor, CredentialManagerCallback callback, Exception e) {
    }
}
