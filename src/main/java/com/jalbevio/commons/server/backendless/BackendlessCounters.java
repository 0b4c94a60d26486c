/*
 * Client for named server counters, built on a Retrofit API whose paths are relative to the parent
 * service's base URL. Reading a counter blocks the calling thread. The increment, reset and
 * compare-and-set calls are queued and only log their outcome, so callers get no result back.
 * getInstance creates the single instance lazily on first use.
 */
package com.jalbevio.commons.server.backendless;

import com.jalbevio.commons.util.Debug;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class BackendlessCounters extends BackendlessService<BackendlessCounters.CounterAPI> {
	private static final String TAG = "BackendlessCounters";
	private static BackendlessCounters instance;

	private BackendlessCounters() {
		super(CounterAPI.class);
	}

	public static BackendlessCounters getInstance() {
		if (instance == null) {
			instance = new BackendlessCounters();
		}

		return instance;
	}

	/**
	 * Uses execute, so this must not run on a thread that may not block; a network error, an error
	 * status or an empty body all return 0.
	 */
	public long getCounterValue(String name) {
		try {
			Response<Long> response = api.getCounterValue(name).execute();
			if (response.isSuccessful() && response.body() != null) {
				return response.body();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return 0L;
	}

	/**
	 * For example, incrementCounter("hits", 3) sends PUT counters/hits/incrementby/get?value=3;
	 * onResponse runs for any HTTP status, so the log line also appears when the server rejects
	 * the call.
	 */
	public void incrementCounter(final String counterName, long value) {
		api.incrementCounterBy(counterName, value).enqueue(new Callback<Void>() {
			@Override
			public void onFailure(Call<Void> call, Throwable t) {
				t.printStackTrace();
			}

			@Override
			public void onResponse(Call<Void> call, Response<Void> response) {
				Debug.log(TAG, "Counter \"%s\" incremented!", counterName);
			}
		});
	}

	public void resetCounter(final String counterName) {
		api.resetCounter(counterName).enqueue(new Callback<Void>() {
			@Override
			public void onFailure(Call<Void> call, Throwable t) {
				t.printStackTrace();
			}

			@Override
			public void onResponse(Call<Void> call, Response<Void> response) {
				Debug.log(TAG, "Counter \"%s\" resetted!", counterName);
			}
		});
	}

	/**
	 * Sends the expected and updated values as query parameters; the Boolean in the response body
	 * is not read here.
	 */
	public void updateCounter(final String counterName, long expectedValue, long updatedValue) {
		api.updateCounter(counterName, expectedValue, updatedValue).enqueue(new Callback<Boolean>() {
			@Override
			public void onFailure(Call<Boolean> call, Throwable t) {
				t.printStackTrace();
			}

			@Override
			public void onResponse(Call<Boolean> call, Response<Boolean> response) {
				Debug.log(TAG, "Counter \"%s\" updated!", counterName);
			}
		});
	}

	interface CounterAPI {
		@GET("counters/{name}")
		Call<Long> getCounterValue(@Path("name") String counterName);

		@PUT("counters/{name}/incrementby/get")
		Call<Void> incrementCounterBy(@Path("name") String counterName, @Query("value") long value);

		@PUT("counters/{name}/reset")
		Call<Void> resetCounter(@Path("name") String counterName);

		@PUT("counters/{name}/get/compareandset")
		Call<Boolean> updateCounter(@Path("name") String counterName, @Query("expected") long expectedValue, @Query("updatedvalue") long updatedValue);
	}

}
