/*
 * Retrofit callback for callFunction. It converts the decoded body to the requested class and
 * reports it through FirebaseDataResponse, or passes on the failure or a ServerError built from
 * the HTTP code and the error body.
 */
package com.jalbevio.commons.server.firebase;

import com.jalbevio.commons.server.ServerError;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FirebaseCloudFunctions$2 implements Callback<Object> {
    public final FirebaseDataResponse callback;
    public final Class responseType;
    public final FirebaseCloudFunctions functions;

    public FirebaseCloudFunctions$2(final FirebaseCloudFunctions functions, final FirebaseDataResponse callback, final Class responseType) {
        this.functions = functions;
        this.callback = callback;
        this.responseType = responseType;
    }

    @Override
    public final void onFailure(final Call<Object> call, final Throwable t) {
        this.callback.onResult(null, t);
    }

    @Override
    public final void onResponse(final Call<Object> call, final Response<Object> response) {
        if (response.isSuccessful()) {
            final Object b = response.body();
            if (b == null) {
                this.callback.onResult(null, null);
            } else if (b.getClass() == this.responseType) {
                this.callback.onResult(b, null);
            } else {
                // Otherwise the body, such as a map that Gson made from a JSON object, is turned
                // back into a tree and read as responseType with the service's gson.
                this.callback.onResult(this.functions.gson.fromJson(this.functions.gson.toJsonTree(b), TypeToken.get(this.responseType)), null);
            }
        } else {
            this.callback.onResult(null, new ServerError(response.code(), response.errorBody()));
        }
    }
}
