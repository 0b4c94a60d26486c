/*
 * Supplies, on invoke, one of four context-based values chosen by the integer given at
 * construction. These are a DataStore file for one of two session stores under firebaseSessions,
 * or the value UnityAdsModule.a or UnityAdsModule.d builds from the context.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.DataStoreFile;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.unity3d.services.core.di.UnityAdsModule;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ContextSupplier implements Function0 {
    public final int switchingField;
    public final Context context;

    public ContextSupplier(final Context context, final int switchingField) {
        this.switchingField = switchingField;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (switchingField) {
            case 0: {
                // dataStoreFile resolves the name under the app's files directory in its datastore
                // folder, so the two cases differ only in the file name.
                final File file = DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                // The file goes through Companion.b before it is returned.
                FirebaseSessionsComponent.MainModule.Companion.b(file);
                return file;
            }
            case 1: {
                final File file = DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionDataStore.data");
                FirebaseSessionsComponent.MainModule.Companion.b(file);
                return file;
            }
            case 2:
                return UnityAdsModule.a(this.context);
            // Every value other than 0, 1 or 2 lands here.
            default:
                return UnityAdsModule.d(this.context);
        }
    }
}
