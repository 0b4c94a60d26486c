/*
 * Acts on a dialog button click according to caseId: 0 launches a coroutine in the target's scope
 * b, 1 hands a browser VIEW intent for rf0.q to target.g.a, and 2 or any other value sets the flag
 * k to false.
 */
package unnamed

import dramerex.ef0
import dramerex.rf0
import dramerex.yi3

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BrowserDialogClickListener(
    val target: rf0,
    val caseId: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (caseId) {
            0 -> {
                val scope = target.b
                // ef0 builds the block, yi3 wraps it, and the result is cast to a suspend lambda
                // so launch can run it with an empty context.
                val block = ef0(target, null)
                @Suppress("UNCHECKED_CAST")
                scope.launch(EmptyCoroutineContext, block = yi3(block, null) as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                target.g.a(
                    Intent(
                        "android.intent.action.VIEW",
                        rf0.q
                    ).apply { putExtras(Bundle().apply {
                        // The extras carry a null binder under the Custom Tabs session key and
                        // target.p under the browser application id key.
                        putBinder("android.support.customtabs.extra.SESSION", null)
                        putString("com.android.browser.application_id",
                            target.p
                        )
                    }) })
            }
            2 -> {
                target.k.set(false)
            }
            else -> {
                target.k.set(false)
            }
        }
    }
}
