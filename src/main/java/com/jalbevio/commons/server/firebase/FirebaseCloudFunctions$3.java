/*
 * Retrofit callback for queryUser and getUser, like the callFunction callback but taking any
 * reflected Type as its target.
 */
package com.jalbevio.commons.server.firebase;

import com.jalbevio.commons.server.ServerError;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


class FirebaseCloudFunctions$3 implements Callback<Object> {
    public final FirebaseDataResponse callback;

    public final Type responseType;

    public final FirebaseCloudFunctions functions;

    public FirebaseCloudFunctions$3(final FirebaseCloudFunctions functions, final FirebaseDataResponse callback, final Type responseType) {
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
            // An empty body reports null data with no error.
            if (b == null) {
                this.callback.onResult(null, null);
            } else if (b.getClass() == this.responseType) {
                this.callback.onResult(b, null);
            } else {
                // Conversion uses the service's gson, so its registered deserializers apply.
                this.callback.onResult(this.functions.gson.fromJson(this.functions.gson.toJsonTree(b), TypeToken.get(this.responseType)), null);
            }
        } else {
            this.callback.onResult(null, new ServerError(response.code(), response.errorBody()));
        }
    }
}
