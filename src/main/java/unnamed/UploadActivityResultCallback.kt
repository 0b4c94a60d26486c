/*
 * Serves two unrelated roles, chosen by the constructor used. Built from an Uploader and a
 * TransportContext, it is a SynchronizationGuard critical section; built from a CallbackManager
 * and an ObjectRef, it is an activity result callback. The untyped fields are cast back by the
 * method for each role, so calling the other role's method throws ClassCastException.
 */
package unnamed

import android.content.Intent
import android.util.Pair

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher

import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

import kotlin.jvm.internal.Ref

class UploadActivityResultCallback : SynchronizationGuard.CriticalSection<Any?>, ActivityResultCallback<Any?> {

    val owner: Any?
    val requestCode: Int
    val state: Any?

    constructor(owner: CallbackManager?, requestCode: Int, state: Ref.ObjectRef<*>) {
        this.owner = owner
        this.requestCode = requestCode
        this.state = state
    }

    constructor(owner: Uploader, state: TransportContext, requestCode: Int) {
        this.owner = owner
        this.state = state
        this.requestCode = requestCode
    }

    /**
     * Passes the TransportContext and requestCode plus one (2 becomes 3) to owner.d.a, and returns
     * null as the section result.
     */
    override fun execute(): Any? {
        val owner = owner as Uploader
        val state = state as TransportContext
        owner.d.a(state, requestCode + 1)
        return null
    }

    override fun onActivityResult(result: Any?) {
        // A null owner is replaced with a new CallbackManagerImpl, so the result is still
        // dispatched; result must be a Pair of a Number result code and an optional Intent.
        val callbackManager = owner as CallbackManager? ?: CallbackManagerImpl()
        val pair = result as Pair<*, *>
        val resultCode = (pair.first as Number).toInt()
        callbackManager.onActivityResult(requestCode, resultCode, pair.second as Intent?)
        // State is ObjectRef<ActivityResultLauncher?>
        @Suppress("UNCHECKED_CAST")
        val state = state as Ref.ObjectRef<Any?>
        val launcher = state.element as ActivityResultLauncher<*>?
        if (launcher != null) {
            // Under the launcher's lock, b() runs and the ref is cleared, so a later result finds
            // null and skips this step.
            synchronized(launcher) {
                launcher.b()
                state.element = null
            }
        }
    }
}
