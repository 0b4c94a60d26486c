/*
 * Singleton client for the user endpoints declared in the API interface. Each public method builds
 * its request from AuthenticationData, enqueues it, and maps the reply to the caller's callbacks:
 * a success with a usable body calls success, an unsuccessful reply becomes a ServerError built
 * from the error body, and a transport failure passes its Throwable through unchanged.
 * Registration and saving first cast the account data to a mutable map and turn whole-number
 * doubles into longs. Registration also adds random credentials and returns the new user's id,
 * username, password and account data.
 */
package com.jalbevio.commons.account.backendless;

import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.account.AuthenticationData;
import com.jalbevio.commons.server.ServerError;
import com.jalbevio.commons.server.backendless.BackendlessService;
import com.jalbevio.commons.util.StringUtils;

import e.c.e.f_2;

import java.util.Map;

import org.robovm.pods.Callback1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public class BackendlessAccountService extends BackendlessService<BackendlessAccountService.API> {

	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static BackendlessAccountService instance;

	/**
	 * Passes the endpoint interface to the base class; every method here calls endpoints through
	 * the inherited api field.
	 */
	private BackendlessAccountService() {
		super(API.class);
	}

	// Whole-number doubles are sent as longs
	private static void fixNumberParams(Map<String, Object> params) {
		// Values are replaced in place through entry.setValue, which is allowed during iteration
		// because it changes no keys. Only top-level entries are checked: 5.0 becomes 5L, 2.5
		// stays a Double, and doubles inside nested maps are left alone.
		for (Map.Entry<String, Object> entry : params.entrySet())
			if(entry.getValue() instanceof Double) {
				double d = (Double) entry.getValue();
				// True for any whole value, including negatives such as -3.0; NaN and infinities
				// give NaN here and stay doubles.
				if((d % 1.0d) == 0)
					entry.setValue((long) d);
			}
	}

	public static BackendlessAccountService getInstance() {
		if(instance == null)
			instance = new BackendlessAccountService();
		return instance;
	}

	public void loadAccountData(Callback1<? extends AbstractAccountData> success, Callback1<Throwable> error) {
		// No user token is sent for this read; the body is typed Object and the success callback
		// is cast raw below because the account class is chosen at runtime by AppConfig.
		api.loadAccountData(AuthenticationData.getInstance().getUserId()).enqueue(new Callback<Object>() {
			@Override
			public void onResponse(Call<Object> call, Response<Object> response) {
				// A successful reply with an empty body is also reported through the error
				// callback.
				if(response.isSuccessful() && response.body() != null)
					((Callback1) success).invoke(gson.g(gson.A(response.body()), AppConfig.getInstance().getAccountClass()));
				else
					error.invoke(new ServerError(response.errorBody()));
			}

			@Override
			public void onFailure(Call<Object> call, Throwable t) {
				error.invoke(t);
			}
		});
	}

	public void login(Callback1<LoginResponse> success, Callback1<Throwable> error) {
		api.login(new LoginRequest(AuthenticationData.getInstance().getUsername(), AuthenticationData.getInstance().getPassword()))
				.enqueue(new Callback<LoginResponse>() {
					@Override
					public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
						if(response.isSuccessful() && response.body() != null)
							success.invoke(response.body());
						else
							error.invoke(new ServerError(response.errorBody()));
					}

					@Override
					public void onFailure(Call<LoginResponse> call, Throwable t) {
						error.invoke(t);
					}
				});
	}

	public void register(Callback1<RegistrationResponse> success, Callback1<Throwable> error) {
		// Called before the registration data is built from the same account instance.
		AbstractAccountData.getInstance().generateRandomSeed();
		Map<String, Object> data = (Map<String, Object>) gson.g(gson.A(AbstractAccountData.getInstance().newDataForRegistration()), Object.class);
		fixNumberParams(data);

		// Added after fixNumberParams and overwriting any same-named keys: a 32-character username
		// from hex digits and a 32-character password from digits and lowercase letters.
		data.put("username", StringUtils.generateRandomString("1234567890abcdef", 32));
		data.put("password", StringUtils.generateRandomString("1234567890abcdefghijklmnopqrstuvwxyz", 32));
		api.register(data).enqueue(new Callback<Object>() {
			@Override
			public void onResponse(Call<Object> call, Response<Object> response) {
				if(response.isSuccessful() && response.body() != null) {
					Map<String, Object> result = (Map) response.body();
					RegistrationResponse registrationResponse = new RegistrationResponse();
					// String.valueOf turns a missing key into the text "null", not a null
					// reference, so callers never see null here.
					registrationResponse.objectId = String.valueOf(result.get("objectId"));
					registrationResponse.username = String.valueOf(result.get("username"));
					registrationResponse.password = String.valueOf(result.get("password"));
					// The account data is read from the whole reply body, the same map the id and
					// credentials were taken from.
					registrationResponse.accountData = gson.g(gson.A(response.body()), AppConfig.getInstance().getAccountClass());
					success.invoke(registrationResponse);
				} else
					error.invoke(new ServerError(response.errorBody()));
			}

			@Override
			public void onFailure(Call<Object> call, Throwable t) {
				error.invoke(t);
			}
		});
	}

	public <T extends AbstractAccountData> void saveAccountData(T accountData, Runnable success, Callback1<Throwable> error) {
		AuthenticationData authData = AuthenticationData.getInstance();
		Map<String, Object> data = (Map<String, Object>) gson.g(gson.A(accountData), Object.class);
		fixNumberParams(data);
		// The user id selects the record and the stored token goes in the user-token header; both
		// must come from an earlier register and login.
		api.saveAccountData(authData.getUserId(), authData.getUserToken(), data).enqueue(new Callback<Void>() {
			@Override
			public void onResponse(Call<Void> call, Response<Void> response) {
				if(response.isSuccessful())
					success.run();
				else
					error.invoke(new ServerError(response.errorBody()));
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t) {
				error.invoke(t);
			}
		});
	}

	public void validateSession(Runnable success, Callback1<Throwable> error) {
		api.validateSession(AuthenticationData.getInstance().getUserToken()).enqueue(new Callback<Boolean>() {
			@Override
			public void onResponse(Call<Boolean> call, Response<Boolean> response) {
				if(response.isSuccessful()) {
					// The body is a Boolean: null and false both count as an invalid session, and
					// the null check comes first so unboxing cannot throw.
					if(response.body() != null && response.body())
						success.run();
					else
						error.invoke(new ServerError("Session is invalid!"));
				} else
					error.invoke(new ServerError(response.errorBody()));
			}

			@Override
			public void onFailure(Call<Boolean> call, Throwable t) {
				error.invoke(t);
			}
		});
	}

	public interface API {

		@POST("users/login")
		Call<LoginResponse> login(@Body LoginRequest body);

		@POST("services/UserService/1.0.0/registerNewUser")
		Call<Object> register(@Body Map<String, Object> data);

		@GET("users/isvalidusertoken/{token}")
		Call<Boolean> validateSession(@Path("token") String token);

		@GET("users/{id}")
		Call<Object> loadAccountData(@Path("id") String id);

		@PUT("users/{id}")
		Call<Void> saveAccountData(@Path("id") String id, @Header("user-token") String token, @Body Map<String, Object> body);
	}
}
