/*
 * Runs one of seven actions chosen by an integer mode, reading its inputs from five untyped
 * argument fields that run casts to the types the chosen branch expects. Mode 3 downloads a JSON
 * document, stores one named string field of it in a shared ref, then signals a Condition under
 * the given lock so a thread waiting on it can read the ref. Mode 1 blocks until a task yields a
 * User and passes it to firestoreClient.a. The other modes forward their five arguments to a
 * static method, and any mode outside 0 to 5 falls to the last branch.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinAd
import com.facebook.internal.security.OidcSecurityUtil
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.ComponentProvider
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.remote.GrpcMetadataProvider
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutionException
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class BackgroundTaskRunnable : Runnable {
    /**
     * Fixed at construction, so one instance always repeats the same action each time it runs.
     */
    val mode: Int
    /**
     * The argument fields carry no static types; a value of the wrong type for the mode surfaces
     * only as a ClassCastException when run executes.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?
    val fifthArg: Any?

    // Fetches a public key from the given URL and signals the waiting thread when done.
    constructor(url: URL, content: Ref.ObjectRef<*>, PUBLIC_KEY: String, lock: ReentrantLock, public_key_wait: Condition) {
        mode = 3
        this.firstArg = url
        // The key name goes to secondArg and the result ref to thirdArg, the reverse of the
        // parameter order, because run reads them from those slots.
        this.thirdArg = content
        this.secondArg = PUBLIC_KEY
        this.fourthArg = lock
        this.fifthArg = public_key_wait
    }

    /**
     * The caller must pass arguments in the order that the chosen mode's branch casts them.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, fifthArg: Any?, mode: Int) {
        this.mode = mode
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    override fun run() {
        when (mode) {
            0 -> EventServiceImpl.b(
                firstArg as EventServiceImpl,
                secondArg as String,
                thirdArg as Map<*, *>,
                fourthArg as Map<*, *>,
                fifthArg as Map<*, *>
            )
            1 -> {
                val firestoreClient = firstArg as FirestoreClient
                @Suppress("UNCHECKED_CAST")
                val tcs = secondArg as TaskCompletionSource<User>
                val context = thirdArg as Context
                val componentProvider = fourthArg as ComponentProvider
                val grpcMetadataProvider = fifthArg as GrpcMetadataProvider
                try {
                    // Tasks.await blocks the calling thread until the task finishes, so this must
                    // run off the main thread; a failed task arrives as ExecutionException.
                    firestoreClient.a(context, Tasks.await(tcs.task), componentProvider, grpcMetadataProvider)
                } catch (ex: InterruptedException) {
                    // Interruption and task failure go to ErrorHandler.handle instead of escaping
                    // run, and the client call is skipped for them.
                    ErrorHandler.handle(ex)
                } catch (ex: ExecutionException) {
                    ErrorHandler.handle(ex)
                }
            }
            2 -> MediationServiceImpl.c(
                firstArg as MediationServiceImpl,
                secondArg as com.applovin.impl.g3,
                thirdArg as Map<*, *>,
                fourthArg as Map<*, *>,
                fifthArg as Activity
            )
            3 -> {
                val url = firstArg as URL
                @Suppress("UNCHECKED_CAST")
                val content = thirdArg as Ref.ObjectRef<Any?>
                val PUBLIC_KEY = secondArg as String
                val lock = fourthArg as ReentrantLock
                val public_key_wait = fifthArg as Condition

                // The connection is opened before the try blocks, so the finally below covers only
                // failures from reading onward.
                val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                try {
                    try {
                        val publicKeyResponse = connection.inputStream
                        val publicKeyResponseString = BufferedReader(
                            InputStreamReader(
                                publicKeyResponse,
                                "UTF-8"
                            )
                        ).readText()
                        connection.inputStream.close()
                        val publicKeyResponseJSON = JSONObject(publicKeyResponseString)
                        // optString gives an empty string when the named field is absent, so
                        // content is set to that rather than null; a network or JSON error leaves
                        // content as it was.
                        content.element = publicKeyResponseJSON.optString(PUBLIC_KEY)
                    } catch (ex: Exception) {
                        Log.d(
                            OidcSecurityUtil::class.java.name,
                            ex.message ?: "Error getting public key"
                        )
                    }
                } finally {
                    connection.disconnect()
                    // Signalling sits in finally so the waiter is woken after parse errors too,
                    // and inside the lock because Condition.signal requires the caller to hold it.
                    lock.withLock {
                        public_key_wait.signal()
                    }
                }
            }
            4 -> com.applovin.impl.f1.a(
                firstArg as com.applovin.impl.f1,
                secondArg as View,
                thirdArg as FrameLayout,
                fourthArg as ViewTreeObserver,
                fifthArg as LayoutObserver
            )
            5 -> com.applovin.impl.l6.e(
                firstArg as com.applovin.impl.l6,
                secondArg as String,
                thirdArg as com.applovin.impl.c3,
                fourthArg as Activity,
                fifthArg as MaxAdFormat
            )
            else -> com.applovin.impl.r2.f(
                firstArg as com.applovin.impl.r2,
                secondArg as Lifecycle,
                thirdArg as AppLovinAd,
                fourthArg as ViewGroup,
                fifthArg as Activity
            )
        }
    }
}
