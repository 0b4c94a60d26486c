/*
 * Runs one static f2 method on the stored target when executed.
 */
package unnamed;

import com.applovin.impl.f2;

/**
 * Runnable which forwards to one of the static f2 actions, selected by index.
 */
public final class ServiceActionRunnable implements Runnable
{
    public final f2 target;
    public final int action;

    public ServiceActionRunnable(f2 target, int action)
    {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run()
    {
        // Actions 0 to 5 map to G, J, H, E, F and D in that order. Each case returns, so exactly
        // one method runs.
        switch (action)
        {
        case 0:
            f2.G(target);
            return;

        case 1:
            f2.J(target);
            return;

        case 2:
            f2.H(target);
            return;

        case 3:
            f2.E(target);
            return;

        case 4:
            f2.F(target);
            return;

        case 5:
            f2.D(target);
            return;
        }
        // Reached for any action outside 0 to 5, including negatives.
        f2.C(target);
    }
}
