/*
 * Dialog click listener whose index picks one of three actions, casting the two stored objects to
 * the types that action needs; the clicked button index is passed on only in case 1.
 */
package unnamed;

import dramerex.cs1;
import dramerex.dq1;
import dramerex.fq1;
import dramerex.tx0;

import android.content.DialogInterface;
import android.net.Uri;

import kotlin.text.Regex;

import kotlinx.coroutines.BuildersKt;

public final class ClickHandler implements DialogInterface.OnClickListener {
    public final int index;
    public final Object first;
    public final Object second;

    public ClickHandler(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int index = this.index;
        Object second = this.second;
        Object first = this.first;
        switch(index) {
            case 0: {
                fq1 prompt = (fq1) first;
                tx0 view = (tx0) second;
                BuildersKt.c(prompt.d, null, null, new dq1(prompt, view, "Operation denied by user.", null), 3);
                break;
            }
            // Case 1 hands the dialog and clicked button through to v0.b, with the second object
            // read as a Uri.
            case 1:
                com.applovin.impl.v0.b((com.applovin.impl.v0) first, (Uri) second, dialog, which);
                break;
            // Any index other than 0 or 1 treats the objects as a cs1 and a tx0 and passes the
            // cancel message to the cs1 with false as the third argument.
            default: {
                cs1 download = (cs1) first;
                tx0 view = (tx0) second;
                Regex regex = cs1.i;
                download.a("User canceled the download.", view, false);
            }
        }

    }
}
