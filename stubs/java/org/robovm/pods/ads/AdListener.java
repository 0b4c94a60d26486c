// Stand-in for the pods ads layer (org.robovm.pods.ads): the events of one ad.
package org.robovm.pods.ads;

public interface AdListener {

    /** Clicked. */
    void a();

    /** Hidden (closed). */
    void b();

    /** Loaded. */
    void c();

    /** Failed to show. */
    void d();

    /** Failed to load. */
    void e();

    /** Shown. */
    void f();
}
