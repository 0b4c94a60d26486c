/*
 * Maps a Throwable to an empty fallback result after handing it to the qm1 held in holder.a,
 * together with a numeric code chosen by action. Each case passes -1L and a null last argument
 * along with the error. Action 0 reports code 20308 and 1 reports 20307; any other value reports
 * 20309.
 */
package unnamed;

import dramerex.qm1;
import dramerex.rm2;
import dramerex.vi3;
import dramerex.yk0;

import com.google.common.base.Function;

/**
 * Reports a failure under one of several event codes and returns an empty fallback value.
 */
public final class ErrorReportingFunction implements Function
{
    public final int action;
    public final vi3 holder;

    /**
     * The second argument becomes action and picks both the code and the kind of empty result
     * returned.
     */
    public ErrorReportingFunction(vi3 holder, int i)
    {
        action = i;
        this.holder = holder;
    }

    @Override
    public final Object apply(Object obj)
    {
        int i = action;
        vi3 source = holder;
        // The cast of obj to Throwable in each branch means a non-Throwable input fails with
        // ClassCastException before anything is reported.
        switch (i)
        {
            case 0:
                Throwable error = (Throwable)obj;
                obj = yk0.EVENT_ID_UNSPECIFIED;
                ((qm1)source.a).a(20308, -1L, error, null);
                return new byte[0];

            case 1:
                Throwable failure = (Throwable)obj;
                obj = yk0.EVENT_ID_UNSPECIFIED;
                ((qm1)source.a).a(20307, -1L, failure, null);
                // Only action 1 returns rm2.q() instead of an empty byte array.
                return rm2.q();

            default:
                Throwable cause = (Throwable)obj;
                obj = yk0.EVENT_ID_UNSPECIFIED;
                ((qm1)source.a).a(20309, -1L, cause, null);
                break;
        }
        // Reached only from the default branch, so codes other than 0 and 1 also end with a
        // zero-length byte array.
        return new byte[0];
    }
}
