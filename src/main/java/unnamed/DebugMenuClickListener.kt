/*
 * Handles a click in a debug option dialog by matching the clicked index against five option
 * indices and launching the matching coroutine on the owner's scope through zi3.a.
 */
package unnamed

import dramerex.if0
import dramerex.jf0
import dramerex.kf0
import dramerex.lf0
import dramerex.mf0
import dramerex.mu0
import dramerex.rf0
import dramerex.zi3
import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class DebugMenuClickListener(
    val firstOption: Int,
    val owner: rf0,
    val secondOption: Ref.IntRef,
    val thirdOption: Ref.IntRef,
    val fourthOption: Int,
    val fifthOption: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val PCL: rf0 = owner
        val coroutineScope = PCL.b
        // These two indices are IntRefs read at click time, so values assigned after construction
        // still take effect.
        val fetchGoogleSdkApiKeyDebugOption = secondOption
        val isRawAdStringTestRequestDebugOption = thirdOption

        // Launch the requested operation.
        when (which) {
            // Branches are tried in order, so if two options share an index only the first one
            // launches.
            firstOption -> {
                zi3.a(coroutineScope, if0(PCL, null))
            }
            fetchGoogleSdkApiKeyDebugOption.element -> {
                zi3.a(coroutineScope, jf0(PCL, null))
            }
            isRawAdStringTestRequestDebugOption.element -> {
                zi3.a(coroutineScope, kf0(PCL, null))
            }
            fourthOption -> {
                zi3.a(coroutineScope, lf0(PCL, null))
            }
            fifthOption -> {
                zi3.a(coroutineScope, mf0(PCL, null))
            }
            else -> {
                // An unmatched index is logged and the owner's k is set to false instead of
                // launching anything.
                mu0.c(
                    "Unsupported debug menu option: $which",
                    null
                )
                PCL.k.set(false)
            }
        }
    }
}
