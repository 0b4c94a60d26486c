/*
 * Runs one HTTP request on the calling thread and settles the completer exactly once. Success
 * gives an i11 with the response code and body. A socket timeout gives a TimeoutException, and any
 * other throwable is passed through. The client supplies the executor (a), the user agent (b) and
 * the timeout (c). The connection is disconnected on every path.
 */
package unnamed;

import dramerex.i11;
import dramerex.j11;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URLConnection;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;

public final class HttpRequestTask
implements Runnable {
    public final CallbackToFutureAdapter.Completer completer;
    public final String contentType;
    public final boolean doOutput;
    public final String url;
    public final j11 client;
    public final byte[] body;

    public HttpRequestTask(j11 client, String url, CallbackToFutureAdapter.Completer completer, boolean doOutput, String contentType, byte[] body) {
        this.client = client;
        this.url = url;
        this.completer = completer;
        this.doOutput = doOutput;
        this.contentType = contentType;
        this.body = body;
    }

    @Override
    public final void run() {
        CallbackToFutureAdapter.Completer completer = this.completer;
        j11 client = this.client;
        // The long timeout is cast to int below, so values above Integer.MAX_VALUE wrap. The same
        // value serves as both the connect and the read timeout.
        long timeout = client.c;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(URI.create(this.url)
                    .toURL().openConnection());
            Objects.requireNonNull(connection);
            // Hands the connection to a listener on the completer's future
            DispatchRunnable listener = new DispatchRunnable(connection, 3);
            ExecutorService executor = client.a;
            AbstractResolvableFuture future = completer.c;
            // When the completer carries no future, the listener is not attached.
            if (future != null) {
                future.x(listener, executor);
            }
            connection.setRequestProperty("User-Agent", client.b);
            int timeoutMillis = (int) timeout;
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            // The body must be non-null in this branch; a null write throws and fails the future
            // through the catch below. The Content-Type header is optional.
            if (this.doOutput) {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                String contentType = this.contentType;
                if (contentType != null) {
                    connection.setRequestProperty("Content-Type", contentType);
                }
                // Try-with-resources closes the stream, flushing buffered bytes, before the
                // response code is read. Reading the code first would send an incomplete body.
                try (OutputStream stream = new BufferedOutputStream(connection.getOutputStream())) {
                    stream.write(this.body);
                }
            }
            // For requests without output, this call opens the connection and blocks until the
            // status line arrives.
            int responseCode = connection.getResponseCode();
            byte[] response = j11.a(connection, responseCode);
            completer.a(new i11(responseCode, response));
        }
        catch (SocketTimeoutException e) {
            completer.c(new TimeoutException("Timeout: " + e.getMessage()));
        }
        catch (Throwable e) {
            completer.c(e);
        }
        finally {
            // The connection is null only if opening or instrumenting it threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
