package unnamed;

import com.badlogic.gdx.utils.ObjectMap;
import com.jalbevio.commons.server.Service;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the service builder's fixed headers (rootDeserializers, e.g. "application-type": "REST")
 * to every request of the service.
 */
public final class ServiceInterceptor implements Interceptor {
    public final Service.ServiceBuilder builder;

    public ServiceInterceptor(Service.ServiceBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        // header() replaces a header of the same name, so these values override the request's own;
        // String.valueOf turns a null value into the text "null".
        for (ObjectMap.Entry entry : (ObjectMap<Object, Object>) builder.rootDeserializers) {
            request.header(String.valueOf(entry.key), String.valueOf(entry.value));
        }
        return chain.proceed(request.build());
    }
}
