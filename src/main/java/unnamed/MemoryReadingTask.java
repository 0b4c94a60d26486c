/*
 * Runnable that asks a Firebase Performance memory gauge collector for a reading at the given
 * timer and adds any result to the collector's b list.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryReadingTask implements Runnable
{
	public final int					mode;
	public final MemoryGaugeCollector	collector;
	public final Timer					timer;
	
	public MemoryReadingTask(MemoryGaugeCollector collector, Timer timer, int mode)
	{
		this.mode		= mode;
		this.collector	= collector;
		this.timer		= timer;
	}

	@Override
	public final void run()
	{
		// Mode 0 and every other mode run the same steps, so the mode does not change the outcome.
		switch (mode)
		{
			case 0 : 
			{
				AndroidMemoryReading memoryReading	= collector.b(timer);
			    // A null reading is skipped, so b only receives non-null entries.
			    if (memoryReading != null) {
			      collector.b.add(memoryReading);
			    }
			    break;
			}
			default : 
			{
				AndroidMemoryReading memoryReading	= collector.b(timer);
			    if (memoryReading != null) {
			      collector.b.add(memoryReading);
			    }
			    break;
			}
		}
	}

}
