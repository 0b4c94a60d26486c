/*
 * Retrofit callback for calls without a response body. It reports null data to
 * FirebaseDataResponse together with no error, the transport failure, or a ServerError built from
 * the HTTP code and the error body.
 */
package com.jalbevio.commons.server.firebase;

import com.jalbevio.commons.server.ServerError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FirebaseCloudFunctions$1 implements Callback<Void> {
    public final FirebaseDataResponse callback;
    
    public FirebaseCloudFunctions$1(final FirebaseDataResponse firebaseDataResponse) {
        this.callback = firebaseDataResponse;
    }
    
    @Override
    public final void onFailure(final Call<Void> call, final Throwable t) {
        this.callback.onResult(null, t);
    }
    
    @Override
    public final void onResponse(final Call<Void> call, final Response<Void> response) {
        if (response.isSuccessful()) {
            this.callback.onResult(null, null);
        }
        else {
            // Non-2xx replies land here, not in onFailure.
            this.callback.onResult(null, new ServerError(response.code(), response.errorBody()));
        }
    }
}
