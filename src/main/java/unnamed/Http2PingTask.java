/*
 * Invoked as a Kotlin Function0, it calls ping on the connection's w with true and the two stored
 * payload ints. An IOException there is handed to the connection's a method, with PROTOCOL_ERROR
 * as both codes and the exception as the cause. It returns Unit either way.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public
final class Http2PingTask implements Function0 {

    public final Http2Connection connection;

    public final int payload1;

    public final int payload2;

    public Http2PingTask(Http2Connection connection, int payload1, int payload2) {
        this.connection = connection;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int i = this.payload1;
        int i2 = this.payload2;

        try {
            connection.w.ping(true, i, i2);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.a(errorCode, errorCode, e);
        }

        return Unit.INSTANCE;
    }
}
