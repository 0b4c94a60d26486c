/*
 * Handles a failed fetch result by maybe scheduling another attempt, and always returns the HTTP
 * runtime-exception failure code.
 */
package unnamed;

import dramerex.vm3;
import dramerex.ym3;
import dramerex.zm3;

import com.google.common.base.Function;

public final class RetryFetchFunction implements Function {
    public final zm3 fetcher;
    public final int cumulativeFailures;

    public RetryFetchFunction(final zm3 fetcher, final int cumulativeFailures) {
        this.fetcher = fetcher;
        this.cumulativeFailures = cumulativeFailures;
    }

    @Override
    public final Object apply(final Object input) {
        final vm3 result = (vm3)input;
        final zm3 owner = this.fetcher;
		final int failures = this.cumulativeFailures;

		// Schedules another attempt with exponential backoff while retries remain.
		if(owner.f && failures < owner.g) {
    		// The delay is h times 2 to the power of the failure count: with h = 1000 and 2
    		// failures it is 4000. The ActionRunnable gets the same failure count this function
    		// holds.
    		owner.e.a(new ActionRunnable(owner, failures, 7), 
            		owner.h * (long)Math.pow(2, failures));
    	}
        // The same failure code comes back whether or not a retry was scheduled.
        return ym3.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
    }
}
