/*
 * Supplies two callbacks for a JavaDataStorage's preferences DataStore. Kind 0 handles a corrupt
 * store by logging and returning new preferences. Any other kind builds the migration list from
 * the SharedPreferences that share the storage's name.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.migrations.SharedPreferencesMigration;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.MutablePreferences;

import com.google.firebase.datastorage.JavaDataStorage;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class JavaDataStorageCallback implements Function1 {

    public final int kind;
    public final JavaDataStorage storage;

    public JavaDataStorageCallback(JavaDataStorage javaDataStorage, int i) {
        this.kind = i;
        this.storage = javaDataStorage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CorruptionException ex = (CorruptionException) obj;
                KProperty[] properties = JavaDataStorage.e;
                // This getClass() call and the one below are null checks on the argument, throwing
                // NullPointerException on null.
                ex.getClass();
                // The warning includes storage.b and the current process id, tagged with a name
                // taken from the JavaDataStorage class.
                Log.w(Reflection.a(JavaDataStorage.class).f(), "CorruptionException in " + this.storage.b + " DataStore running in process " + android.os.Process.myPid(), ex);
                // A new MutablePreferences is returned in place of the corrupt data rather than
                // the exception being rethrown.
                return new MutablePreferences(true);
            default:
                Context context = (Context) obj;
                KProperty[] properties2 = JavaDataStorage.e;
                context.getClass();
                String name = this.storage.b;
                LinkedHashSet keysToMigrate = SharedPreferencesMigrationKt.a;
                keysToMigrate.getClass();
                // A single SharedPreferencesMigration is built for the SharedPreferences named
                // storage.b, using the key set from SharedPreferencesMigrationKt.a, and passed to
                // CollectionsKt.A for the return value.
                return CollectionsKt.A(new SharedPreferencesMigration(context, name, SharedPreferencesMigrationKt.b(keysToMigrate), SharedPreferencesMigrationKt.a()));
        }
    }
}
