/*
 * Wraps one of two deferred computations as a Kotlin Function0, chosen by the constructor used.
 * The enum constructor (kind 0) builds one object-kind SerialDescriptor per entry. The HTTP/2
 * constructor (kind 1) reports an error code for a stream and returns Unit. intArg is the entry
 * count for kind 0 and the stream id for kind 1.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final int intArg;
    public final Object firstArg;
    public final Object secondArg;

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                final String serialName = (String)this.firstArg;
                final EnumDescriptor descriptor = (EnumDescriptor)this.secondArg;
                final SerialDescriptor[] descriptors = new SerialDescriptor[this.intArg];
                // Each name is serialName, a dot, then entry index of descriptor.e. For example,
                // serialName "Color", count 2 and e holding "RED" and "GREEN" give "Color.RED" and
                // "Color.GREEN". The count must not exceed the length of e, or the loop throws
                // ArrayIndexOutOfBoundsException.
                for (int index = 0; index < this.intArg; ++index) {
                    final StringBuilder builder = new StringBuilder();
                    builder.append(serialName);
                    builder.append('.');
                    builder.append(descriptor.e[index]);
                    // Each built descriptor has no child descriptors, hence the empty array.
                    descriptors[index] = SerialDescriptorsKt.d(builder.toString(), StructureKind.OBJECT.a, new SerialDescriptor[0]);
                }
                return descriptors;
            }
            default: {
                final Settings defaultSettings = Http2Connection.z;
                final Http2Connection connection = (Http2Connection)this.firstArg;
                final int streamId = this.intArg;
                final ErrorCode errorCode = (ErrorCode)this.secondArg;
                try {
                    // Calls connection.w.e with the stream id and code. An IOException is not
                    // thrown to the caller; instead it goes to connection.a with PROTOCOL_ERROR
                    // passed twice.
                    connection.w.e(streamId, errorCode);
                } catch (IOException e) {
                    final ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    connection.a(protocolError, protocolError, e);
                }
                return Unit.a;
            }
        }
    }

    public DeferredAction(final int count, final String serialName, final EnumDescriptor descriptor) {
        this.kind = 0;
        this.intArg = count;
        this.firstArg = serialName;
        this.secondArg = descriptor;
    }

    public DeferredAction(final Http2Connection connection, final int streamId, final ErrorCode errorCode) {
        this.kind = 1;
        this.firstArg = connection;
        this.intArg = streamId;
        this.secondArg = errorCode;
    }
}
