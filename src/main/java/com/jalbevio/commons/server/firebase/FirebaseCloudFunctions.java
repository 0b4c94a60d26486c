/*
 * Retrofit client for cloud functions, with one instance per name. getInstance resolves a name to
 * a base URL through AppConfig's Firebase settings, builds the service once with Gson enabled and
 * caches it in instances. callFunction, queryUser and getUser then POST a request body to a
 * function path relative to that URL, and the numbered callback classes report the result through
 * FirebaseDataResponse.
 */
package com.jalbevio.commons.server.firebase;

import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.server.Service;

import java.lang.reflect.Type;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.ThrowHelper;

public final class FirebaseCloudFunctions extends Service<FirebaseCloudFunctions.API> {
    /**
     * Cache keyed by the exact name given to getInstance, so "Default" and "default" share a URL
     * but get separate instances.
     */
    public static final HashMap instances;

    /**
     * Each method POSTs the Gson-encoded request to the function name, resolved against the base
     * URL.
     */
    public interface API {
        @POST(value = "{functionName}")
        Call<Void> invokeVoid(@Path(value = "functionName") final String functionName, @Body final Object request);

        @POST(value = "{functionName}")
        Call<Object> invokeObject(@Path(value = "functionName") final String functionName, @Body final Object request);
    }

    static {
        instances = new HashMap();
    }

    public FirebaseCloudFunctions() {
    }

    public static FirebaseCloudFunctions getInstance(String name) {
        if (!instances.containsKey(name)) {
            final AppConfig appConfig = AppConfig.getInstance();
            final AppConfig.FirebaseConfig firebaseConfig = appConfig.getFirebaseConfig();
            // A missing firebase section, or a missing project id for a known name, throws through
            // ThrowHelper before anything is cached.
            if (firebaseConfig == null) {
                ThrowHelper.throwRuntime("Need to setup firebase in app-config.json!");
                return null;
            }

            String baseUrl = null;
            // Known names map to the configured projects; anything else is used as the URL itself.
            if (name.equalsIgnoreCase("default")) {
                if (firebaseConfig.projectId == null) {
                    ThrowHelper.throwRuntime("Need to setup firebase.projectId in app-config.json!");
                    return null;
                }
                baseUrl = firebaseConfig.getCloudFunctionsUrl();
            } else if (name.equalsIgnoreCase("company")) {
                if (firebaseConfig.companyProjectId == null) {
                    ThrowHelper.throwRuntime("Need to setup firebase.companyProjectId in app-config.json!");
                    return null;
                }
                baseUrl = firebaseConfig.getCloudFunctionsCompanyUrl();
            } else if (name.equalsIgnoreCase("billing")) {
                if (firebaseConfig.billingProjectId == null) {
                    ThrowHelper.throwRuntime("Need to setup firebase.billingProjectId in app-config.json!");
                    return null;
                }
                baseUrl = firebaseConfig.getCloudFunctionsBillingUrl();
            } else {
                // Passed to setBaseUrl, so a raw URL must end in "/".
                baseUrl = name;
            }

            final FirebaseCloudFunctions controller = new FirebaseCloudFunctions();
            final FirebaseCloudFunctions.ServiceBuilder builder = controller.new ServiceBuilder();
            builder.setBaseUrl(baseUrl);
            // Added before build, which hands the builder to ServiceInterceptor.
            builder.rootDeserializers.put( "application-type", "REST");
            builder.useGson = true;
            builder.build(API.class);
            instances.put(name, controller);
        }
        return (FirebaseCloudFunctions) instances.get(name);
    }

    public final void callFunction(final String functionName, final Object request, final Class responseType, final FirebaseDataResponse callback) {
        // Both Void and void select the call with no body to decode, so the callback's data is
        // always null.
        if (responseType == Void.class || responseType == Void.TYPE) {
            ((API) this.api).invokeVoid(functionName, request).enqueue(new FirebaseCloudFunctions$1(callback));
        } else {
            ((API) this.api).invokeObject(functionName, request).enqueue(new FirebaseCloudFunctions$2(this, callback, responseType));
        }
    }

    /**
     * Unlike callFunction, this takes a reflected Type, so the response type may be generic.
     */
    public final <T> void queryUser(final Object request, final Type responseType, final FirebaseDataResponse<T> callback) {
        ((API) this.api).invokeObject("queryUser", request).enqueue(new FirebaseCloudFunctions$3(this, callback, responseType));
    }

    /** Calls the getUser function; the reply is read into responseType. */
    public final <T> void getUser(final Object request, final Type responseType, final FirebaseDataResponse<T> callback) {
        ((API) this.api).invokeObject("getUser", request).enqueue(new FirebaseCloudFunctions$3(this, callback, responseType));
    }
}
