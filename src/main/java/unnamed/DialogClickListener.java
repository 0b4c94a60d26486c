/*
 * One dialog click listener class serving four kinds of target: type decides how target is cast
 * and which handler gets the click. Cases 0, 2 and the default forward the dialog and clicked
 * index; case 1 only records the index.
 */
package unnamed;

import dramerex.rf0;

import android.content.DialogInterface;
import android.net.Uri;

import com.applovin.impl.t3;
import com.applovin.impl.v0;
import com.tapjoy.TJSplitWebView;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
    public final int type;
    public final Object target;

    public DialogClickListener(Object obj, int i)
    {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        int ii = this.type;
        Object obj = this.target;
        // target must match the type its case casts to, or onClick throws ClassCastException.
        switch (ii)
        {
            case 0:
                ((TJSplitWebView)obj).b(dialogInterface, i);
                return;
            case 1:
                AtomicInteger selection = (AtomicInteger)obj;
                // The static read does not affect the stored value.
                Uri uri = rf0.q;
                // Overwrites the shared integer with the clicked index; after several clicks only
                // the last one remains.
                selection.set(i);
                return;
            case 2:
                t3.e((t3)obj, dialogInterface, i);
                return;
            default:
                v0.d((Uri)obj, dialogInterface, i);
        }
    }
}
