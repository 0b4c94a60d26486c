package unnamed;

/**
 * Runs one of four target steps selected by index; indexes above 2 all reach k.
 */
public final class ComponentLifecycleObserver implements Runnable {
    public final int index;
    public final com.applovin.impl.j0 target;

    public ComponentLifecycleObserver(final com.applovin.impl.j0 target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                com.applovin.impl.j0.l(target);
                break;
            case 1:
                com.applovin.impl.j0.j(target);
                break;
            case 2:
                com.applovin.impl.j0.m(target);
                break;
            default:
                com.applovin.impl.j0.k(target);
                break;
        }
    }
}
