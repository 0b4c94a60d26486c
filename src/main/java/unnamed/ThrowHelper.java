/*
 * Static helpers that each build an exception and throw it; none returns normally. Checked
 * exceptions go through rethrow2, so those methods need no throws clause. Instances also serve
 * several interfaces. Their a method reads a Settings string from the table chosen by the index,
 * and apply delegates to o3.h.
 */
package unnamed;

import dramerex.g33;
import dramerex.nt0;
import dramerex.xi1;
import dramerex.yi1;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.arch.core.util.Function;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class ThrowHelper
implements com.applovin.impl.sdk.m.d,
Function,
nt0,
g33 {
    public final int index;

    /**
     * Only the a method reads the index.
     */
    public ThrowHelper(int n) {
        this.index = n;
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    public static void throwAssertionWithCause(String string, Throwable throwable) {
        throw new AssertionError(string, throwable);
    }

    public static void throwFormattedIndexOutOfBounds(String string2, Object[] objectArray) {
        // The format string and arguments follow String.format rules. A bad pattern throws
        // IllegalFormatException instead of the intended exception.
        String string3 = String.format(string2, objectArray);
        throw new ArrayIndexOutOfBoundsException(string3);
    }

    public static void throwGeneralSecurity(String string) {
        try {
            // GeneralSecurityException is checked. Throwing, catching and passing it to rethrow2
            // delivers the same object to the caller without declaring it.
            throw new GeneralSecurityException(string);
        }
        catch (Throwable throwable) {
            throw ThrowHelper.rethrow2(throwable);
        }
    }

    public static void throwIllegalArgumentCause(Throwable throwable) {
        throw new IllegalArgumentException(throwable);
    }

    /**
     * The builder is mutated before the throw. For example, a builder holding "size: " and 3 gives
     * the message "size: 3".
     */
    public static void throwIllegalArgumentWithBuilder(int n, StringBuilder stringBuilder) {
        stringBuilder.append(n);
        String string2 = stringBuilder.toString();
        throw new IllegalArgumentException(string2);
    }

    /**
     * The prefix comes second in the parameter list but first in the message: ("x", "bad: ") gives
     * "bad: x".
     */
    public static void throwIllegalArgumentWithPrefix(Object object, String string) {
        string = new StringBuilder(string).append(object).toString();
        throw new IllegalArgumentException(string);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * The three values are appended in order with no separators.
     */
    public static void throwIllegalStateAppended(StringBuilder stringBuilder, Object object, Object object2, Object object3) {
        stringBuilder.append(object);
        stringBuilder.append(object2);
        stringBuilder.append(object3);
        String string = stringBuilder.toString();
        throw new IllegalStateException(string);
    }

    public static void throwIllegalStateWithMessage(Object object, String string) {
        string = new StringBuilder(string).append(object).toString();
        throw new IllegalStateException(string);
    }

    public static void throwInvalidReadResult(int n, Object object) {
        // For example, n = -2 and an object printing as "S" give "S#read(byte[]) returned invalid
        // result: -2", then a second line.
        String string = String.valueOf(object) + "#read(byte[]) returned invalid result: " + n
                + "\nThe InputStream implementation is buggy.";
        throw new IllegalStateException(string);
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void throwIndexOutOfBoundsWithMessage(String string) {
        throw new IndexOutOfBoundsException(string);
    }

    public static void throwIoException(int n, String string) {
        try {
            // The prefix is followed by the number: ("code ", 5) gives "code 5", thrown as a
            // checked IOException through rethrow2.
            String string3 = new StringBuilder(string).append(n).toString();
            throw new IOException(string3);
        }
        catch (Throwable throwable) {
            throw ThrowHelper.rethrow2(throwable);
        }
    }

    public static void throwLengthTooLarge(int n, int n2) {
        String string = "Length too large: " + n + n2;
        throw new IllegalArgumentException(string);
    }

    public static void throwNotSet(Object object) {
        // A null object gives "null must be set".
        String string = object + " must be set";
        throw new IllegalStateException(string);
    }

    public static void throwOutOfMemory() {
        throw new OutOfMemoryError();
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow2(Throwable throwable) throws T {
        // Erasure makes this cast unchecked, so the original throwable propagates unchanged. The
        // RuntimeException return is never produced; it only lets callers write throw
        // rethrow2(...).
        throw (T) throwable;
    }

    public static void throwRuntime(String string) {
        throw new RuntimeException(string);
    }

    public static void throwRuntimeWithCause(String string, Throwable throwable) {
        throw new RuntimeException(string, throwable);
    }

    public static void throwRuntimeWithPrefix(Object object, String string) {
        string = new StringBuilder(string).append(object).toString();
        throw new RuntimeException(string);
    }

    public static void throwSdkException(String string) {
        try {
            // Uses the same throw-catch-rethrow pattern as the other checked cases.
            throw new yi1(string);
        }
        catch (Throwable throwable) {
            throw ThrowHelper.rethrow2(throwable);
        }
    }

    public static void throwArrayIndexOutOfBounds(String string) {
        throw new ArrayIndexOutOfBoundsException(string);
    }

    public static void throwSecurityException() throws xi1 {
        throw new xi1();
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String a(ContentResolver contentResolver, String string) {
        // Index 13 reads Settings.Secure. Index 12 falls out of the switch to Settings.System.
        // Every other index reads Settings.Global. For example, new ThrowHelper(12).a(resolver,
        // key) reads the System table.
        switch (this.index) {
            default: {
                return Settings.Global.getString(contentResolver, string);
            }
            case 13: {
                return Settings.Secure.getString(contentResolver, string);
            }
            case 12: 
        }
        return Settings.System.getString(contentResolver, string);
    }

    @Override
    public Object apply(Object object) {
        // The argument must be an m5, or the cast throws ClassCastException.
        return com.applovin.impl.o3.h((com.applovin.impl.m5) object);
    }
}
