/*
 * Runs as a critical section under the transport runtime's synchronization guard. It returns what
 * the uploader's c object gives for the stored transport context: B0 for switch 0, Y0 for any
 * other value.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final TransportContext transportContext;
    public final Uploader uploader;
    public final int fieldSwitch;

    public UploadCriticalSection(final Uploader uploader, final TransportContext transportContext, final int fieldSwitch) {
        this.fieldSwitch = fieldSwitch;
    	this.transportContext = transportContext;
        this.uploader = uploader;
    }

    @Override
    public final Object execute() {
    	// Because this runs as a CriticalSection, the call happens inside whatever transaction or
    	// lock the guard supplies.
    	switch(fieldSwitch) {
	        case 0: return this.uploader.c.B0(this.transportContext);
	        default: return this.uploader.c.Y0(this.transportContext);
    	}
    }
}
