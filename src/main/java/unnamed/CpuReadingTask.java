/*
 * Runnable that asks a CpuGaugeCollector for one CpuMetricReading, passing the given Timer, and
 * appends any non-null result to the collector's field a.
 */
package unnamed;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuReadingTask implements Runnable {
    public final CpuGaugeCollector collector;
    public final Timer timer;
	public final int mode;

	public CpuReadingTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int mode) {
		this.mode = mode;
		collector = cpuGaugeCollector;
		this.timer = timer;
	}

	@Override
	public final void run() {
		int switchKey = mode;
		Timer readingTimer = timer;
		CpuGaugeCollector gaugeCollector = collector;

		CpuMetricReading cpuMetricReading;
		// Both branches do the same work, so every mode value gives the same outcome.
		if (switchKey != 0) {
			AndroidLogger logger = CpuGaugeCollector.g;
			cpuMetricReading = gaugeCollector.b(readingTimer);
			// A null reading adds nothing, so this task only ever puts real readings into the
			// collection.
			if (cpuMetricReading != null) {
				gaugeCollector.a.add(cpuMetricReading);
			}

			return;
		} else {
			AndroidLogger logger = CpuGaugeCollector.g;
			cpuMetricReading = gaugeCollector.b(readingTimer);
			if (cpuMetricReading != null) {
				gaugeCollector.a.add(cpuMetricReading);
			}

		}
	}
}
