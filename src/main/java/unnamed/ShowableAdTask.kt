/*
 * Shows a loaded ad when run as a vf3 task, with showType choosing the casts applied to adHolder
 * and requestContext and which holder field receives showAd. Every branch first resolves a
 * context, then calls showAd. Values 0 to 2 expect a ko1 holder and run unlocked, while any other
 * value expects b03 and holds its monitor while showing.
 */
package unnamed

import dramerex.ai1
import dramerex.b03
import dramerex.cc
import dramerex.ey2
import dramerex.fh
import dramerex.i61
import dramerex.iz2
import dramerex.ko1
import dramerex.ui1
import dramerex.vf3
import dramerex.xh

class ShowableAdTask(
    val adHolder: i61,
    val requestContext: cc,
    val showType: Int
) : vf3 {
    // Shows the loaded ad for the given type, preferring the current activity over the stored context
    override fun a() {
        // Values other than 0 to 4, negatives included, reach the else branch, and a holder or
        // context of the wrong type throws ClassCastException.
        when (showType) {
            0 -> {
                val context = (requestContext as ai1).d.b() ?: requestContext.c
                (adHolder as ko1).d.showAd(context)
            }
            1 -> {
                val context = (requestContext as ey2).e.b() ?: requestContext.d
                (adHolder as ko1).e.showAd(context)
            }
            2 -> {
                val context = (requestContext as fh).d.b() ?: requestContext.c
                (adHolder as ko1).f.showAd(context)
            }
            3 -> {
                val context = (requestContext as iz2).e.b() ?: requestContext.d
                synchronized(adHolder as b03) {
                    (adHolder as b03).f.showAd(context)
                }
            }
            4 -> {
                val context = (requestContext as ui1).d.b() ?: requestContext.c
                synchronized(adHolder as b03) {
                    (adHolder as b03).e.showAd(context)
                }
            }
            else -> {
                val context = (requestContext as xh).d.b() ?: requestContext.c
                synchronized(adHolder as b03) {
                    (adHolder as b03).g.showAd(context)
                }
            }
        }
    }
}
